/*
 * Callback with no arguments; onCanceled only signals that cancellation happened.
 */
package com.google.android.gms.tasks;

public interface OnTokenCanceledListener {
    void onCanceled();
}
