/*
 * Completes the held future with null when run, marking it done without carrying a result value.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.apps.dots.android.modules.async.NSSettableFuture;

final class ArticlePagerFragment$14 implements Runnable {
    final NSSettableFuture future;

    public ArticlePagerFragment$14(NSSettableFuture nSSettableFuture) {
        this.future = nSSettableFuture;
    }

    public final void run() {
        this.future.set(null);
    }
}
