/*
 * Observer told when the window is detached; its callback takes no arguments.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface ActivityInterfaces$OnDetachedFromWindow extends LifecycleObserver {
    void onDetachedFromWindow();
}
