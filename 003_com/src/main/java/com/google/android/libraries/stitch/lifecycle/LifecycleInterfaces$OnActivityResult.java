/*
 * Observer callback for an activity result, given the request code, result code and returned
 * intent.
 */
package com.google.android.libraries.stitch.lifecycle;

import android.content.Intent;

public interface LifecycleInterfaces$OnActivityResult extends LifecycleObserver {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
