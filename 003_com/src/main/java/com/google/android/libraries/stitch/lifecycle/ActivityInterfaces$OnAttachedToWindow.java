/*
 * Observer told when the window is attached; its callback takes no arguments.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface ActivityInterfaces$OnAttachedToWindow extends LifecycleObserver {
    void onAttachedToWindow();
}
