/*
 * Adds a second navigation channel, typed for NavigateEvent, beside the inherited channel of
 * NavCommands.
 */
package viewmodels;

import navigation.NavigateEvent;

import viewmodel.NavigationChannel;

/** {@link viewmodel.BaseViewModel} for the Java models, whose callers send NavigateEvents to navigator. */
public abstract class BaseViewModel extends viewmodel.BaseViewModel {
    public final NavigationChannel<NavigateEvent> navigator = new NavigationChannel<>();
}
