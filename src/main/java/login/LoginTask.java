package login;

import data.DataSources;
import joinlink.JoinLinkViewModel;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import ui.UiState;
import ui.i1_2;

/**
 * The join step: the link typed is checked here ({@link #state}; base.S is the same flow), then
 * resolved as a {@link JoinLinkViewModel}; events carries the step's own navigation.
 */
public class LoginTask extends JoinLinkViewModel {
    public final UiState<LoginState> base;
    public final i1_2<LoginState> state;
    public final MutableSharedFlow<Object> events = SharedFlowKt.MutableSharedFlow(1, 16, BufferOverflow.SUSPEND);

    public LoginTask(DataSources dataSources, LoginState initial) {
        super(dataSources);
        this.base = new UiState<>(initial);
        this.state = base.S;
    }
}
