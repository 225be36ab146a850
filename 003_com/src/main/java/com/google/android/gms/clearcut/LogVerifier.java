package com.google.android.gms.clearcut;

/** Checks a log event's payload before it is logged (the collection-basis verifiers implement it). */
public interface LogVerifier {
    default boolean canLog(Object message) {
        return true;
    }
}
