package logs.proto.wireless.performance.mobile;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of RequestStatus's values, so every number is taken as one.
 */
public final class NetworkMetric$RequestStatus$RequestStatusVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new NetworkMetric$RequestStatus$RequestStatusVerifier();

    private NetworkMetric$RequestStatus$RequestStatusVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
