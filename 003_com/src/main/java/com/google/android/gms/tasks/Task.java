/*
 * Base type for an asynchronous result, declaring listener registration, chaining and state
 * queries that subclasses implement. The non-abstract registration and chaining methods here throw
 * a NullPointerException through throw null, so only subclasses that override them support those
 * calls. The public addOnSuccessListener and addOnFailureListener wrap the executor-less
 * registrations and return the same task, so calls can be chained.
 */
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {
    public void addOnCanceledListener$ar$ds(Executor executor, OnCanceledListener onCanceledListener) {
        throw null;
    }

    public void addOnCanceledListener$ar$ds$530ccaf6_0(OnCanceledListener onCanceledListener) {
        throw null;
    }

    public void addOnCompleteListener$ar$ds(OnCompleteListener<TResult> onCompleteListener) {
        throw null;
    }

    public void addOnCompleteListener$ar$ds$6dfdfa2c_0(Executor executor, OnCompleteListener<TResult> onCompleteListener) {
        throw null;
    }

    public abstract void addOnFailureListener$ar$ds(Executor executor, OnFailureListener onFailureListener);

    public abstract void addOnFailureListener$ar$ds$cdc8d67c_0(OnFailureListener onFailureListener);

    public abstract void addOnSuccessListener$ar$ds(OnSuccessListener onSuccessListener);

    public abstract void addOnSuccessListener$ar$ds$2284d180_0(Executor executor, OnSuccessListener onSuccessListener);

    /** The listener runs on the main thread once the task succeeds. */
    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> onSuccessListener) {
        // Delegates to the executor-less registration and returns this for chaining.
        addOnSuccessListener$ar$ds(onSuccessListener);
        return this;
    }

    /** The listener runs on the main thread once the task fails. */
    public Task<TResult> addOnFailureListener(OnFailureListener onFailureListener) {
        // Delegates to the executor-less failure registration, then returns this.
        addOnFailureListener$ar$ds$cdc8d67c_0(onFailureListener);
        return this;
    }

    public Task continueWith(Continuation continuation) {
        throw null;
    }

    public Task continueWith(Executor executor, Continuation continuation) {
        throw null;
    }

    /**
     * Unless overridden, throws a NullPointerException.
     */
    public Task continueWithTask(Executor executor, Continuation continuation) {
        throw null;
    }

    public abstract Exception getException();

    public abstract Object getResult();

    public abstract Object getResult(Class cls);

    public abstract boolean isCanceled();

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    /**
     * Unless overridden, throws a NullPointerException.
     */
    public Task onSuccessTask(Executor executor, SuccessContinuation successContinuation) {
        throw null;
    }
}
