/*
 * A checked exception for data errors, built with no detail, with a message or with a cause.
 */
package com.google.android.libraries.bind.data;

public final class DataException extends Exception {
    public DataException() {
        super();
    }

    public DataException(String message) {
        super(message);
    }

    public DataException(Throwable cause) {
        super(cause);
    }
}
