package scopes;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine scope a suspending block runs in. */
public interface ScopeHandle extends CoroutineScope {
}
