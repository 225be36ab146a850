/*
 * Keeps the context and log source name that a logger subclass builds from; it has no build method
 * of its own.
 */
package com.google.android.gms.clearcut;

import android.content.Context;

/** Builds a logger for one log source. */
public abstract class AbstractClearcutLogger$Builder {
    protected final Context context;
    protected final String logSourceName;

    protected AbstractClearcutLogger$Builder(Context context, String logSourceName) {
        this.context = context;
        this.logSourceName = logSourceName;
    }
}
