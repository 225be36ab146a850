package com.google.android.libraries.stitch.lifecycle;

/** Tracing of lifecycle dispatch; this build traces nothing. */
public final class LifecycleTrace {
    public static final int LifecycleTrace$ar$NoOp$dc56d17a_0 = 0;

    private LifecycleTrace() {}
}
