/*
 * Observer of the back press; its callback returns a boolean result.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface ActivityInterfaces$OnBackPressed extends LifecycleObserver {
    boolean onBackPressed();
}
