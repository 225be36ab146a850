/*
 * Plain immutable record of one call. Nothing here checks that the start time precedes the end
 * time or that the latency matches their difference.
 */
package com.google.android.gms.common.internal;

/** One API call, as telemetry records it: what was called, how it ended and how long it took. */
public final class MethodInvocation {
    public final int methodKey;
    public final int resultStatusCode;
    public final int connectionResultStatusCode;
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final String callingModuleId;
    public final String callingEntryPoint;
    public final int serviceId;
    /**
     * Kept as an int beside the two long timestamps and taken exactly as passed, not computed from
     * them.
     */
    public final int latencyMillis;

    /**
     * The arguments are stored in order with no validation; any number may be zero or negative and
     * the strings may be null.
     */
    public MethodInvocation(int methodKey, int resultStatusCode, int connectionResultStatusCode, long startTimeMillis,
            long endTimeMillis, String callingModuleId, String callingEntryPoint, int serviceId, int latencyMillis) {
        this.methodKey = methodKey;
        this.resultStatusCode = resultStatusCode;
        this.connectionResultStatusCode = connectionResultStatusCode;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.callingModuleId = callingModuleId;
        this.callingEntryPoint = callingEntryPoint;
        this.serviceId = serviceId;
        this.latencyMillis = latencyMillis;
    }
}
