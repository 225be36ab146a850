package com.google.android.play.core.tasks;

/** Told once a task completes, successfully or not. */
public interface TaskCompletionListener<ResultT> {
    void onComplete(Task<ResultT> task);
}
