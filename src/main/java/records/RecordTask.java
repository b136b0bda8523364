/*
 * Holds the report screen's state, starting with filter, report and title null, and the report
 * source RecordLoader reads, which stays null until set.
 */
package records;

import flows.StateFlowHolder;

import viewmodels.BaseViewModel;

/** The report screen's model; state holds its {@link RecordState}. */
public class RecordTask extends BaseViewModel {
    public final StateFlowHolder state = new StateFlowHolder(new RecordState(null, null, null));

    /**
     * Where {@link RecordLoader} reads the report from; null until the creator sets it to the app's
     * (the container's ReportSource, its report DAO).
     */
    public ReportSource source;
}
