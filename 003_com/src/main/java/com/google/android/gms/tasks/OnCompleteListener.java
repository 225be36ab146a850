/*
 * Receives the finished task, whatever its outcome, to inspect its result or exception.
 */
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
