/*
 * Singleton enum verifier for network types: a number is accepted exactly when
 * NetworkType.forNumber returns a constant. The private constructor leaves INSTANCE as the only
 * object.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.Internal$EnumVerifier;

public final class NetworkMetric$NetworkConnectionInfo$NetworkType$NetworkTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new NetworkMetric$NetworkConnectionInfo$NetworkType$NetworkTypeVerifier();

    private NetworkMetric$NetworkConnectionInfo$NetworkType$NetworkTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return NetworkMetric$NetworkConnectionInfo$NetworkType.forNumber(number) != null;
    }
}
