package screens;

import flows.StateFlowHolder;

import viewmodels.BaseViewModel;

/**
 * The content screen's model. A chosen item (LambdaDispatcher case 16) is opened by a task in the
 * model's scope, which makes it the selected item.
 */
public class ContentViewModel extends BaseViewModel {
    /** The item last opened; null before any. */
    public final StateFlowHolder selectedItem = new StateFlowHolder(null);
}
