/*
 * Checks whether the caller runs on the main thread by comparing it with the main looper's thread.
 * It posts and removes runnables through one lazily created handler bound to the main looper. The
 * UiThread methods forward to the MainThread ones.
 */
package com.google.android.libraries.stitch.util;

import android.os.Handler;
import android.os.Looper;

/** Main-thread checks and posting. */
public final class ThreadUtil {
    /**
     * Created on first use inside the synchronized getter and read only through that getter.
     */
    private static Handler uiThreadHandler;

    private ThreadUtil() {}

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static void ensureMainThread() {
        if (!isMainThread()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }

    public static void ensureBackgroundThread() {
        if (isMainThread()) {
            throw new IllegalStateException("Must be called on a background thread");
        }
    }

    /**
     * Synchronized so that two threads calling at once still share a single handler.
     */
    public static synchronized Handler getUiThreadHandler() {
        if (uiThreadHandler == null) {
            uiThreadHandler = new Handler(Looper.getMainLooper());
        }
        return uiThreadHandler;
    }

    public static void postOnMainThread(Runnable runnable) {
        getUiThreadHandler().post(runnable);
    }

    public static void postDelayedOnMainThread(Runnable runnable, long delayMillis) {
        getUiThreadHandler().postDelayed(runnable, delayMillis);
    }

    public static void postDelayedOnUiThread(Runnable runnable, long delayMillis) {
        postDelayedOnMainThread(runnable, delayMillis);
    }

    /**
     * Removes only the pending posts of this runnable that went through the shared handler.
     */
    public static void removeCallbacksOnMainThread(Runnable runnable) {
        getUiThreadHandler().removeCallbacks(runnable);
    }

    public static void removeCallbacksOnUiThread(Runnable runnable) {
        removeCallbacksOnMainThread(runnable);
    }
}
