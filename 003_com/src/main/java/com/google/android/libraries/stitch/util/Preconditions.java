/*
 * Static guards that throw when a reference is null, an argument condition is false or a state
 * condition is false, each in a bare form and a form with a message. The message may be any object
 * and is converted with String.valueOf, so a null message becomes the text "null".
 */
package com.google.android.libraries.stitch.util;

/** Argument and state checks. */
public final class Preconditions {
    private Preconditions() {}

    /**
     * Returns the reference unchanged, so the check can wrap an assignment or a return.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }
}
