/*
 * Tells the protobuf lite runtime whether an int is a known PrimesEvent number, by asking
 * forNumber through its single INSTANCE.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.Internal$EnumVerifier;

public final class SystemHealthProto$PrimesStats$PrimesEvent$PrimesEventVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new SystemHealthProto$PrimesStats$PrimesEvent$PrimesEventVerifier();

    private SystemHealthProto$PrimesStats$PrimesEvent$PrimesEventVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // True for 0 through 4 only; any other number, including -1, fails.
        return SystemHealthProto$PrimesStats$PrimesEvent.forNumber(number) != null;
    }
}
