/*
 * Observer of window focus changes; the callback gets no focus flag.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface ActivityInterfaces$OnWindowFocusChanged extends LifecycleObserver {
    void onWindowFocusChanged$ar$ds();
}
