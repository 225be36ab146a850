/*
 * Represents the outcome of an operation as an integer code plus an optional error: 1 for success,
 * 2 for a transient failure and 3 for a permanent failure, with a shared SUCCESS instance whose
 * error is null.
 */
package com.google.android.libraries.notifications;

public abstract class Result {

    public static final Result SUCCESS = new AutoValue_Result(1, null);

    public static final Result permanentFailure(Throwable error) {
        return new AutoValue_Result(3, error);
    }

    public static final Result transientFailure(Throwable error) {
        return new AutoValue_Result(2, error);
    }

    public abstract int getCode$ar$edu();

    public final int getCode() {
        return getCode$ar$edu();
    }

    public abstract Throwable getError();

    public final String getStatusStringForStreamz() {
        switch (getCode$ar$edu()) {
            case 1:
                return "SUCCESS";
            case 2:
                return "TRANSIENT_FAILURE";
            case 3:
                return "PERMANENT_FAILURE";
            // Any code outside 1 to 3 is reported as a permanent failure.
            default:
                return "PERMANENT_FAILURE";
        }
    }
}
