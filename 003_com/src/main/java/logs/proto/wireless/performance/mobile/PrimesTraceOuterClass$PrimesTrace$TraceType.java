/*
 * Trace type values for the trace message. getNumber and forNumber convert between constants and
 * numbers, and an unknown number gives null. internalGetVerifier hands out the verifier that runs
 * the same forNumber test.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum PrimesTraceOuterClass$PrimesTrace$TraceType implements Internal$EnumLite {
    UNKNOWN(0),
    TIKTOK_TRACE(1),
    MINI_TRACE(2),
    PRIMES_TRACE(3),
    UNRECOGNIZED(-1);

    public final int value;

    PrimesTraceOuterClass$PrimesTrace$TraceType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static PrimesTraceOuterClass$PrimesTrace$TraceType forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return TIKTOK_TRACE;
            case 2:
                return MINI_TRACE;
            case 3:
                return PRIMES_TRACE;
            default:
                return null;
        }
    }

    /**
     * Gives the number plus one, or 0 when forNumber does not know the number; for example 2 gives
     * 3, and 9 gives 0.
     */
    public static int forNumber$ar$edu$5fa5a234_0(int value) {
        return forNumber(value) == null ? 0 : value + 1;
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return PrimesTraceOuterClass$PrimesTrace$TraceType$TraceTypeVerifier.INSTANCE;
    }
}
