/*
 * Enum verifier handed to CrashMetric's message info beside crashType_; it accepts a number only
 * when CrashType.forNumber maps it to a constant.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.Internal$EnumVerifier;

public final class SystemHealthProto$CrashMetric$CrashType$CrashTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new SystemHealthProto$CrashMetric$CrashType$CrashTypeVerifier();

    private SystemHealthProto$CrashMetric$CrashType$CrashTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // Accepts 0 to 4; 5 or -1 returns false, since forNumber returns null for both.
        return SystemHealthProto$CrashMetric$CrashType.forNumber(number) != null;
    }
}
