/*
 * Callback that is scheduled on its executor when a task ends canceled.
 */
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
