/*
 * Observer told of a state restore; its callback gets no bundle argument.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface ActivityInterfaces$OnRestoreInstanceState extends LifecycleObserver {
    void onRestoreInstanceState$ar$ds();
}
