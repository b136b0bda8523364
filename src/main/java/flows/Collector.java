package flows;

import kotlinx.coroutines.flow.FlowCollector;

/** Receives the values of a flow; a kotlinx FlowCollector. */
public interface Collector<T> extends FlowCollector<T> {
}
