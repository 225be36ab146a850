package com.google.apps.dots.android.modules.util;

import java.util.Date;

/** A default implementation of a {@link CurrentTimeProvider} that uses the default system time. */
public final class CurrentTimeProvider$DefaultCurrentTimeProvider implements CurrentTimeProvider {
    @Override
    public final long currentTimeMillis() {
        // A no-arg Date reads the current wall-clock time, so each call allocates one object.
        return new Date().getTime();
    }
}
