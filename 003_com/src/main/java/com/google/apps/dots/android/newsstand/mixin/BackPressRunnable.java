/*
 * Runs a back press on the activity of the given mixin's fragment, then turns off the transition
 * animation that the press would play.
 */
package com.google.apps.dots.android.newsstand.mixin;

import com.google.apps.dots.android.modules.activity.NSActivity;

/** Closes the fragment's activity without a transition animation. */
public final class BackPressRunnable implements Runnable {
    public BackPressRunnable(DragToCloseMixin mixin) {
        this.mixin = mixin;
    }
    
    @Override
	public final void run() {
        NSActivity nsActivity = mixin.fragment.getNSActivity();
        if (nsActivity != null && !nsActivity.isFinishing()) {
            nsActivity.onBackPressed();
            // Passing 0 for both animations cancels the pending transition, so the activity closes
            // without animating.
            nsActivity.overridePendingTransition(0, 0);
        }
    }
    
    private final DragToCloseMixin mixin;
}
