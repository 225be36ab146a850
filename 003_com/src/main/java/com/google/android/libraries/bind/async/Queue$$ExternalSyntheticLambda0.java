/*
 * Executor that hands work to the held queue when called from the main thread, and otherwise runs
 * it at once on the calling thread.
 */
package com.google.android.libraries.bind.async;

import java.util.concurrent.Executor;

public final class Queue$$ExternalSyntheticLambda0 implements Executor {
    public final Queue f$0;

    public Queue$$ExternalSyntheticLambda0(Queue queue) {
        this.f$0 = queue;
    }

    @Override
    public final void execute(Runnable runnable) {
        Queue queue = this.f$0;
        if (AsyncUtil.isMainThread()) {
            queue.execute(runnable);
        } else {
            runnable.run();
        }
    }
}
