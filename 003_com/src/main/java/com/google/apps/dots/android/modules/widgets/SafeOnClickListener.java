/*
 * Base click listener that finds the clicked view's activity and calls onClickSafely only when an
 * activity is found and the click passes two debounce windows: one second per listener, and 400 ms
 * shared across all instances through a static field. In a test environment the debounce is
 * skipped. Example: A clicked at 5000 ms blocks B at 5300 but not at 5500, and A again at 5800 is
 * blocked.
 */
package com.google.apps.dots.android.modules.widgets;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.WidgetUtil;

public abstract class SafeOnClickListener implements View.OnClickListener {
    /**
     * Starting at Long.MIN_VALUE lets the first click pass. Rejected clicks do not update either
     * time.
     */
    private static long lastGlobalClickTime = Long.MIN_VALUE;
    private long lastClickTime = Long.MIN_VALUE;

    /** A listener that hands each safe click to the given callback. */
    public static SafeOnClickListener from(SafeOnClickListener$OnClickSafelyListener listener) {
        return new SafeOnClickListener$1(listener);
    }

    public abstract void onClickSafely(View view, Activity activity);

    public final void onClick(View view) {
        Activity activity = WidgetUtil.getActivityFromView(view);
        if (activity != null && AndroidUtil.isTestEnvironment()) {
            onClickSafely(view, activity);
            return;
        }
        long currentTime = SystemClock.uptimeMillis();
        // Debounce repeated clicks on this listener and rapid clicks across all listeners.
        if (activity != null && this.lastClickTime < currentTime - 1000 && lastGlobalClickTime < currentTime - 400) {
            this.lastClickTime = currentTime;
            lastGlobalClickTime = currentTime;
            onClickSafely(view, activity);
        }
    }
}
