/*
 * Range check for the networking stack field: a number passes only if NetworkingStack.forNumber
 * maps it to a constant, so 0 and 1 pass and -1 fails.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.Internal$EnumVerifier;

public final class NetworkMetric$NetworkEventUsage$NetworkingStack$NetworkingStackVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new NetworkMetric$NetworkEventUsage$NetworkingStack$NetworkingStackVerifier();

    private NetworkMetric$NetworkEventUsage$NetworkingStack$NetworkingStackVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return NetworkMetric$NetworkEventUsage$NetworkingStack.forNumber(number) != null;
    }
}
