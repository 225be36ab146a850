/*
 * Body of the store's delayed cleanup runnable. Each firing starts a new
 * PixelTrackerRequestStore$3 flush on the CPU queue, which moves the pass over stored requests off
 * the main-thread handler.
 */
package com.google.apps.dots.android.newsstand.store;

import com.google.apps.dots.android.modules.async.Queues;

final class PixelTrackerRequestStore$1 implements Runnable {
    final PixelTrackerRequestStore requestStore;

    PixelTrackerRequestStore$1(PixelTrackerRequestStore store) {
        this.requestStore = store;
    }

    @Override
    public final void run() {
        PixelTrackerRequestStore requestStore = this.requestStore;
        new PixelTrackerRequestStore$3(requestStore, Queues.cpu()).execute();
    }
}
