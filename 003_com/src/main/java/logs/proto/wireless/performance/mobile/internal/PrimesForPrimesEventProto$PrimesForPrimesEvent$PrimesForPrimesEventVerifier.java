package logs.proto.wireless.performance.mobile.internal;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of PrimesForPrimesEvent's values, so every number is taken as one.
 */
public final class PrimesForPrimesEventProto$PrimesForPrimesEvent$PrimesForPrimesEventVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new PrimesForPrimesEventProto$PrimesForPrimesEvent$PrimesForPrimesEventVerifier();

    private PrimesForPrimesEventProto$PrimesForPrimesEvent$PrimesForPrimesEventVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
