/*
 * Runs on the executor after a failed task and, while holding the listener's lock, calls
 * displayErrorUpdatingSnackbar on the lambda's f$0 with its f$1.
 */
package com.google.android.play.core.tasks;

import com.google.apps.dots.android.modules.util.update.UpdateUtil$$ExternalSyntheticLambda1;

final class OnFailureCompletionListenerRunnable<ResultT> implements Runnable {
    final OnFailureCompletionListener<ResultT> listener;
    final Task<ResultT> task;

    public OnFailureCompletionListenerRunnable(OnFailureCompletionListener<ResultT> onFailureCompletionListener, Task<ResultT> task) {
        this.listener = onFailureCompletionListener;
        this.task = task;
    }

    public final void run() {
        synchronized (this.listener.lock) {

            UpdateUtil$$ExternalSyntheticLambda1 onFailure = this.listener.onFailure$ar$class_merging;
            // Casts to TaskImpl, so the task given here must be a TaskImpl or a ClassCastException
            // is thrown.
            synchronized (((TaskImpl) task).lock) {

            }

            onFailure.f$0.displayErrorUpdatingSnackbar(onFailure.f$1);
        }
    }
}
