/*
 * Receives the source task once it completes, for the chaining listeners.
 */
package com.google.android.gms.tasks;

interface TaskCompletionListener<TResult> {
    void onComplete(Task task);
}
