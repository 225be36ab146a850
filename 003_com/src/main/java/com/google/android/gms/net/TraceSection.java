/*
 * Brackets a block in a named systrace section: construction begins it, and close ends it.
 */
package com.google.android.gms.net;

import android.os.Trace;

public final class TraceSection implements AutoCloseable {
    public TraceSection(String label) {
        Trace.beginSection(label);
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        Trace.endSection();
    }
}
