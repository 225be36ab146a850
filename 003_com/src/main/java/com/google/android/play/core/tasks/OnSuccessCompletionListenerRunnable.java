/*
 * Runs on the executor and gives the successful task's result to the listener's OnSuccessListener.
 */
package com.google.android.play.core.tasks;

final class OnSuccessCompletionListenerRunnable<ResultT> implements Runnable {
    final OnSuccessCompletionListener<ResultT> listener;
    final Task<ResultT> task;

    public OnSuccessCompletionListenerRunnable(OnSuccessCompletionListener<ResultT> onSuccessCompletionListener, Task<ResultT> task) {
        this.listener = onSuccessCompletionListener;
        this.task = task;
    }

    public final void run() {
        synchronized (listener.lock) {
            OnSuccessListener<? super ResultT> onSuccessListener = listener.onSuccess;
            if (onSuccessListener != null) {
                // getResult is only reached for tasks that onComplete found successful, and a null
                // listener skips the call.
                onSuccessListener.onSuccess(task.getResult());
            }
        }
    }
}
