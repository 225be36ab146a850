/*
 * Provides a single shared Logger whose two logging methods do nothing, for use wherever logging
 * is not wanted.
 */
package com.google.android.libraries.storage.protostore.loggers;

import com.google.android.libraries.storage.protostore.Logger;

public final class NoOpLogger implements Logger {
    public static final NoOpLogger INSTANCE = new NoOpLogger();

    private NoOpLogger() {
    }

    public final void logGetData$ar$ds() {
    }

    public final void logUpdateData$ar$ds() {
    }
}
