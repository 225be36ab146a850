package logs.proto.wireless.performance.mobile;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of RequestFailedReason's values, so every number is taken as one.
 */
public final class NetworkMetric$RequestFailedReason$RequestFailedReasonVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new NetworkMetric$RequestFailedReason$RequestFailedReasonVerifier();

    private NetworkMetric$RequestFailedReason$RequestFailedReasonVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
