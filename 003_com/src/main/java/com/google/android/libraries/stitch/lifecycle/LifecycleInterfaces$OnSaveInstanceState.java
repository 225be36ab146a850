/*
 * Observer callback for the save event, given the bundle to write instance state into.
 */
package com.google.android.libraries.stitch.lifecycle;

import android.os.Bundle;

public interface LifecycleInterfaces$OnSaveInstanceState extends LifecycleObserver {
    void onSaveInstanceState(Bundle outState);
}
