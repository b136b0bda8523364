/*
 * Builds kotlinx.serialization descriptors from the app's Descriptor and DescriptorKind wrappers.
 * It unwraps the type parameters to SerialDescriptor, runs the optional action against the
 * library's class builder, and wraps the result again.
 */
package descriptorbuilders;

import descriptors.Descriptor;
import descriptors.DescriptorBuilder;
import descriptors.DescriptorKind;

import functions.Invokable;

import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/** Builds serial descriptors with kotlinx.serialization. */
public final class Descriptors {
    private Descriptors() {
    }

    /** A descriptor of the name and kind, with the type parameters and no elements. */
    public static Descriptor build(String serialName, DescriptorKind kind, Descriptor[] typeParameters) {
        return build(serialName, kind, typeParameters, null);
    }

    /**
     * A descriptor of the name and kind whose elements and annotations the action adds to the
     * {@link DescriptorBuilder} it receives.
     */
    public static Descriptor build(String serialName, DescriptorKind kind, Descriptor[] typeParameters, Invokable action) {
        // Unwraps the type parameters in order; an empty array gives a descriptor with no type
        // parameters.
        SerialDescriptor[] params = new SerialDescriptor[typeParameters.length];
        for (int i = 0; i < params.length; i++) {
            params[i] = typeParameters[i].serial;
        }
        return new Descriptor(SerialDescriptorsKt.buildSerialDescriptor(serialName, kind.serialKind, params, builder -> {
            // With no action the descriptor keeps the builder's defaults: no elements and no
            // annotations.
            if (action != null) {
                DescriptorBuilder descriptorBuilder = new DescriptorBuilder(builder);
                action.invoke(descriptorBuilder);
                // Copied only after the action returns, so the last value the action gave
                // descriptorBuilder.annotations is the one that applies; if the action never set
                // it, the list stays empty.
                builder.setAnnotations(descriptorBuilder.annotations);
            }
            return Unit.INSTANCE;
        }));
    }
}
