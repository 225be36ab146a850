package com.google.android.libraries.fitness.ui.charts.util;

/** A piece of work a {@link Timer} holds; it runs at most once, and not after it is cancelled. */
public final class Timer$$ExternalSyntheticLambda3 implements Runnable {
    private final Timer timer;
    private final Runnable runnable;

    Timer$$ExternalSyntheticLambda3(Timer timer, Runnable runnable) {
        this.timer = timer;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        if (timer.remove(this)) {
            runnable.run();
        }
    }

    public void cancel() {
        timer.removeCallbacks(this);
        timer.remove(this);
    }
}
