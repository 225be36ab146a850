/*
 * Singleton enum verifier for memory event codes: a number counts as in range exactly when
 * MemoryEventCode.forNumber finds a constant for it. So 0 through 6 pass, and 7 or -1 fail.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.Internal$EnumVerifier;

public final class MemoryMetric$MemoryUsageMetric$MemoryEventCode$MemoryEventCodeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new MemoryMetric$MemoryUsageMetric$MemoryEventCode$MemoryEventCodeVerifier();

    private MemoryMetric$MemoryUsageMetric$MemoryEventCode$MemoryEventCodeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return MemoryMetric$MemoryUsageMetric$MemoryEventCode.forNumber(number) != null;
    }
}
