/*
 * Receives the exception of a task that failed rather than being canceled.
 */
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
