package com.google.android.gms.libs.punchclock.tracing;

/**
 * Where tracing components find the tracer factory a host installs. No host installs one here, so
 * observers run untraced.
 */
public final class PunchClockTracerFactory {
    public static volatile PunchClockTracerFactory delegate;

    private PunchClockTracerFactory() {
    }
}
