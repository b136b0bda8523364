package indicators;

import viewmodels.BaseViewModel;

/** The indicator list screen's model; a chosen indicator opens its own screen (LambdaDispatcher case 2). */
public class IndicatorListViewModel extends BaseViewModel {
}
