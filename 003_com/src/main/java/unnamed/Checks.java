/*
 * Guard helpers that throw when a condition fails: argument checks throw IllegalArgumentException,
 * state checks IllegalStateException and null checks NullPointerException. Overloads taking an
 * enforce flag run the check only when that flag is true, and a message, when given, becomes the
 * exception's text through String.valueOf.
 */
package unnamed;

import android.text.TextUtils;

/** Argument and state checks of the program. */
public final class Checks {
    private Checks() {}

    /** A check whose enforce flag is set: IllegalStateException when the condition fails. */
    public static void check(boolean condition, boolean enforce) {
        check(condition, enforce, null);
    }

    public static void check(boolean condition, boolean enforce, Object message) {
        if (enforce && !condition) {
            // Runs only when enforce is true; a null message leaves the exception without detail
            // text rather than the word "null".
            throw new IllegalStateException(message == null ? null : String.valueOf(message));
        }
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void checkArgument(boolean condition, boolean enforce) {
        if (enforce) {
            checkArgument(condition);
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static void checkState(boolean condition, boolean enforce) {
        if (enforce) {
            checkState(condition);
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static String checkNotEmpty(String string) {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either throws; a
        // string of spaces passes.
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    /** Blocking loads (an edition's summary, title) must not run on the main thread. */
    public static void checkThread() {
        // Compares the calling thread's looper with the main one; a worker thread without a looper
        // gets null here, so it passes.
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            throw new IllegalStateException("Must not be called on the main thread");
        }
    }
}
