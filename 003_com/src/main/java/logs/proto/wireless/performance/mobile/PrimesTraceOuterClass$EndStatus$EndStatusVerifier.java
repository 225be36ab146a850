package logs.proto.wireless.performance.mobile;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of EndStatus's values, so every number is taken as one.
 */
public final class PrimesTraceOuterClass$EndStatus$EndStatusVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new PrimesTraceOuterClass$EndStatus$EndStatusVerifier();

    private PrimesTraceOuterClass$EndStatus$EndStatusVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
