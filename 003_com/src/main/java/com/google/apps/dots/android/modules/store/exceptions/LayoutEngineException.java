/*
 * A final IOException subtype, so callers can catch it apart from other I/O errors, with or
 * without a message.
 */
package com.google.apps.dots.android.modules.store.exceptions;

import java.io.IOException;

public final class LayoutEngineException extends IOException {
    public LayoutEngineException() {
    }

    public LayoutEngineException(String message) {
        super(message);
    }
}
