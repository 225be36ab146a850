package com.google.apps.dots.android.newsstand.mixin;

/**
 * Runs when the mixin's slide-out ends: closes the fragment's activity without a transition, as
 * {@link BackPressRunnable} does.
 */
public final class DragToCloseMixin$$Lambda$1 implements Runnable {
    private final DragToCloseMixin mixin;

    public DragToCloseMixin$$Lambda$1(DragToCloseMixin mixin) {
        this.mixin = mixin;
    }

    @Override
    public final void run() {
        new BackPressRunnable(mixin).run();
    }
}
