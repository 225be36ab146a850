/*
 * Receives the result of a task that completed successfully, on its executor.
 */
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
