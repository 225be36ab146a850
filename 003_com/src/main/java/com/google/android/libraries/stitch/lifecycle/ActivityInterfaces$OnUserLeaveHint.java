/*
 * Observer of the user-leave hint, with a no-argument, no-result callback.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface ActivityInterfaces$OnUserLeaveHint extends LifecycleObserver {
    void onUserLeaveHint();
}
