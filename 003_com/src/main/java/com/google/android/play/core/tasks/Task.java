package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

/**
 * {@code Task} contains the result of an asynchronous operation. It provides callback methods to
 * receive the result when the operation completes.
 */
public abstract class Task<ResultT> {
    /**
     * Adds a callback that is executed on the given <code>Executor</code> when the task completes.
     */
    public abstract void addOnCompleteListener$ar$ds$b28b42cc_0(Executor executor,
                                                                OnCompleteListener<ResultT> onCompleteListener);

    /**
     * Adds a callback that is invoked for successful task completion.
     */
    public abstract void addOnSuccessListener$ar$ds$72ea925a_0(OnSuccessListener<? super ResultT> onSuccessListener);

    /**
     * Returns whether this task completed successfully.
     */
    public abstract boolean isSuccessful();

    /**
     * Gets the result of a successful task.
     */
    public abstract ResultT getResult();
}
