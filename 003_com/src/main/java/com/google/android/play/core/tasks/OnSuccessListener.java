package com.google.android.play.core.tasks;

/** Told of a task's result when it succeeds. */
public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
