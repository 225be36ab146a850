package logs.proto.wireless.performance.mobile;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of RequestNegotiatedProtocol's values, so every number is taken as one.
 */
public final class NetworkMetric$RequestNegotiatedProtocol$RequestNegotiatedProtocolVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new NetworkMetric$RequestNegotiatedProtocol$RequestNegotiatedProtocolVerifier();

    private NetworkMetric$RequestNegotiatedProtocol$RequestNegotiatedProtocolVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
