/*
 * Singleton check the lite runtime uses for the violation type enum field: isInRange accepts
 * exactly the numbers forNumber maps, 0 to 3, so 4 or -1 give false.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.Internal$EnumVerifier;

public final class SystemHealthProto$StrictModeViolationMetric$ViolationType$ViolationTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new SystemHealthProto$StrictModeViolationMetric$ViolationType$ViolationTypeVerifier();

    private SystemHealthProto$StrictModeViolationMetric$ViolationType$ViolationTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return SystemHealthProto$StrictModeViolationMetric$ViolationType.forNumber(number) != null;
    }
}
