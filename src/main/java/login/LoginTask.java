/*
 * Adds the join step's own state and event stream to the join-link view model. state is the very
 * flow held by base, so an update made through either one is seen through both.
 */
package login;

import data.DataSources;
import joinlink.JoinLinkViewModel;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import ui.UiState;

/**
 * The join step: the link typed is checked here ({@link #state}; base.state is the same flow), then
 * resolved as a {@link JoinLinkViewModel}; events carries the step's own navigation.
 */
public class LoginTask extends JoinLinkViewModel {
    public final UiState<LoginState> base;
    public final MutableStateFlow<LoginState> state;
    /**
     * A new collector first gets the last event; once 16 more are buffered, emit suspends instead
     * of dropping events.
     */
    public final MutableSharedFlow<Object> events = SharedFlowKt.MutableSharedFlow(1, 16, BufferOverflow.SUSPEND);

    public LoginTask(DataSources dataSources, LoginState initial) {
        super(dataSources);
        this.base = new UiState<>(initial);
        // Must come after base is built, because the flow is read from it.
        this.state = base.state;
    }
}
