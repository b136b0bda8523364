/*
 * Builds view models through reflection on their public no-argument constructor, ignoring any
 * creation extras, and shares one stateless factory through INSTANCE.
 */
package factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.lang.reflect.InvocationTargetException;

/** Creates a view model through its public constructor without arguments. */
public final class DefaultViewModelFactory implements ViewModelProvider.Factory {
    public static final DefaultViewModelFactory INSTANCE = new DefaultViewModelFactory();

    private DefaultViewModelFactory() {
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        try {
            // getConstructor finds only public constructors, so a class whose no-argument
            // constructor is missing or not public ends in the NoSuchMethodException branch.
            return modelClass.getConstructor().newInstance();
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (InvocationTargetException e) {
            // When the constructor itself throws, the cause is that exception, not the reflection
            // wrapper around it.
            throw new RuntimeException("Cannot create an instance of " + modelClass, e.getCause());
        }
    }
}
