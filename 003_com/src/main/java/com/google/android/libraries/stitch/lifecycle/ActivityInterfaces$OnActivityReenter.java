/*
 * Observer told, without arguments, when the activity is reentered.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface ActivityInterfaces$OnActivityReenter extends LifecycleObserver {
    void onActivityReenter$ar$ds();
}
