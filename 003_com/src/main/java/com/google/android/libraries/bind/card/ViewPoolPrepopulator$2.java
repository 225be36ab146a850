package com.google.android.libraries.bind.card;

/** Inflates the next queued layout once the last one is in the pool. */
final class ViewPoolPrepopulator$2 implements Runnable {
    final ViewPoolPrepopulator prepopulator;

    ViewPoolPrepopulator$2(ViewPoolPrepopulator prepopulator) {
        this.prepopulator = prepopulator;
    }

    @Override
    public final void run() {
        prepopulator.startAsyncInflation();
    }
}
