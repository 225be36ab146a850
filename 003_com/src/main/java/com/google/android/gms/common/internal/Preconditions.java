/*
 * Each check throws on failure and otherwise returns quietly or hands back the checked value, so a
 * check and an assignment can share one expression. Null checks throw NullPointerException,
 * argument checks IllegalArgumentException, and state and thread checks IllegalStateException.
 */
package com.google.android.gms.common.internal;

import android.os.Looper;
import android.text.TextUtils;

/** Argument and state checks; the $ar$ds forms are the same checks whose result nobody reads. */
public final class Preconditions {
    private Preconditions() {}

    /**
     * Returns the reference so that it can be checked and assigned in one step.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            // String.valueOf lets the message be any object; a null message becomes the text null.
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static void checkNotNull$ar$ds$ca384cd1_4(Object reference) {
        checkNotNull(reference);
    }

    public static void checkNotNull$ar$ds$ca384cd1_5(Object reference) {
        checkNotNull(reference);
    }

    public static void checkNotNull$ar$ds$ca384cd1_8(Object reference) {
        checkNotNull(reference);
    }

    public static void checkNotNull$ar$ds$4e7b8cd1_1(Object reference, Object message) {
        checkNotNull(reference, message);
    }

    public static void checkNotNull$ar$ds$4e7b8cd1_2(Object reference, Object message) {
        checkNotNull(reference, message);
    }

    public static String checkNotEmpty(String string) {
        // TextUtils.isEmpty treats both null and the zero-length string as empty, so both fail; a
        // string of only spaces passes.
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    public static String checkNotEmpty(String string, Object message) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return string;
    }

    public static void checkNotEmpty$ar$ds$53872b7c_0(String string) {
        checkNotEmpty(string);
    }

    public static void checkNotEmpty$ar$ds$c11d1227_0(String string, Object message) {
        checkNotEmpty(string, message);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static void checkState(boolean expression, String messageTemplate, Object... messageArgs) {
        if (!expression) {
            // String.format runs only when the check fails, so a passing check does no formatting.
            throw new IllegalStateException(String.format(messageTemplate, messageArgs));
        }
    }

    public static void checkMainThread(String message) {
        // Compares loopers by identity; a thread that has no looper gets null from myLooper and so
        // fails this check.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkNotMainThread(String message) {
        // Any thread other than the main one passes, whether or not it has a looper.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
