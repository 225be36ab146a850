/*
 * Runs on the listener's executor and passes the completed task to the listener's
 * OnCompleteListener.
 */
package com.google.android.play.core.tasks;

final class OnCompleteCompletionListenerRunnable<ResultT> implements Runnable {
    final OnCompleteCompletionListener<ResultT> listener;
    final Task<ResultT> task;

    public OnCompleteCompletionListenerRunnable(OnCompleteCompletionListener<ResultT> onCompleteCompletionListener, Task<ResultT> task) {
        this.listener = onCompleteCompletionListener;
        this.task = task;
    }

    public final void run() {
        // Takes the same lock as the posting listener and rereads the field there, so a null
        // listener at run time skips the call.
        synchronized (listener.lock) {
            OnCompleteListener<ResultT> onCompleteListener = listener.onComplete;
            if (onCompleteListener != null) {
                onCompleteListener.onComplete(task);
            }
        }
    }
}
