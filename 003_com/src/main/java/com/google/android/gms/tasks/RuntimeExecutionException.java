package com.google.android.gms.tasks;

/** Thrown by getResult() of a failed task; the cause is the task's exception. */
public final class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
