/*
 * Observer callback for the create event, given the saved instance state bundle.
 */
package com.google.android.libraries.stitch.lifecycle;

import android.os.Bundle;

public interface LifecycleInterfaces$OnCreate extends LifecycleObserver {
    void onCreate(Bundle savedInstanceState);
}
