package logs.proto.wireless.performance.mobile;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum PrimesTraceOuterClass$PrimesTrace$TraceType implements Internal$EnumLite {
    UNKNOWN(0),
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
            default:
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return PrimesTraceOuterClass$PrimesTrace$TraceType$TraceTypeVerifier.INSTANCE;
    }
}
