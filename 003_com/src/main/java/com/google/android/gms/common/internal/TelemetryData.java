/*
 * Groups recorded calls with the config version they were logged under; the list is stored as
 * given, not copied.
 */
package com.google.android.gms.common.internal;

import java.util.List;

/** A batch of recorded API calls. */
public final class TelemetryData {
    public final int telemetryConfigVersion;
    public final List<MethodInvocation> methodInvocations;

    public TelemetryData(int telemetryConfigVersion, List<MethodInvocation> methodInvocations) {
        this.telemetryConfigVersion = telemetryConfigVersion;
        this.methodInvocations = methodInvocations;
    }
}
