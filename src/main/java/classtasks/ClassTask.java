/*
 * Holds the class screen's state in a flow holder that starts from a ClassState built with two
 * nulls.
 */
package classtasks;

import flows.StateFlowHolder;

import viewmodels.BaseViewModel;

/** The class screen's model; state holds its {@link ClassState}. */
public class ClassTask extends BaseViewModel {
    public final StateFlowHolder state = new StateFlowHolder(new ClassState(null, null));
}
