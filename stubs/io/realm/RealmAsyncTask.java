/* Stand-in for Realm's RealmAsyncTask: a running asynchronous transaction that can be cancelled. */
package io.realm;

import java.util.concurrent.Future;

public class RealmAsyncTask {
    volatile Future<?> future;
    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
        if (future != null) {
            future.cancel(false);
        }
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
