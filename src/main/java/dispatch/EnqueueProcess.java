/*
 * Builds a new case-0 LambdaDispatcher for each batch and then stores the wall-clock time in
 * lastTime; if the dispatch throws, lastTime is not updated.
 */
package dispatch;

import callbacks.Callback;

import java.util.List;

/**
 * Hands the identifier of each queued entry of a batch to the callback (see LambdaDispatcher case
 * 0) and remembers when the last batch was handled.
 */
public final class EnqueueProcess extends BaseHandler {
    public EnqueueProcess(Callback callback) {
        super(callback);
    }

    @Override
    public void handle(List entries) {
        new LambdaDispatcher(0, this).invoke(entries);
        lastTime = System.currentTimeMillis();
    }
}
