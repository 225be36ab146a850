package logs.proto.wireless.performance.mobile;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum PrimesTraceOuterClass$EndStatus implements Internal$EnumLite {
    UNKNOWN(0),
    UNRECOGNIZED(-1);

    public final int value;

    PrimesTraceOuterClass$EndStatus(int value) {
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
    public static PrimesTraceOuterClass$EndStatus forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            default:
                return null;
        }
    }

    /** The value as its number plus one, the form the callers switch on; 0 for a number this enum does not know. */
    public static int forNumber$ar$edu$609d8896_0(int value) {
        return forNumber(value) == null ? 0 : value + 1;
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return PrimesTraceOuterClass$EndStatus$EndStatusVerifier.INSTANCE;
    }
}
