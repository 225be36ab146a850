/*
 * Content observer base that sends both onChange overloads to one abstract doChange hook, dropping
 * the selfChange flag and the URI. Subclasses implement only doChange.
 */
package com.google.android.gms.libs.punchclock.tracing;

import android.database.ContentObserver;
import android.net.Uri;

public abstract class TracingContentObserver extends ContentObserver {
    public TracingContentObserver() {
        // With a null Handler, change callbacks run directly on the delivering thread instead of
        // being posted to a looper.
        super(null);
        PunchClockTracerFactory delegate = PunchClockTracerFactory.delegate;
        getClass();
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange) {
        onChange(selfChange, null);
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange, Uri uri) {
        try {
            doChange();
        } catch (Throwable th) {
            throw th;
        }
    }

    protected abstract void doChange();
}
