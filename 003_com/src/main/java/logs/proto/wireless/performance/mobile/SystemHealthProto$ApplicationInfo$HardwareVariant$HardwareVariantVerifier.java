/*
 * Enum verifier passed next to hardwareVariant_ in ApplicationInfo's message info; it treats a
 * wire number as valid only if HardwareVariant.forNumber knows it.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.Internal$EnumVerifier;

public final class SystemHealthProto$ApplicationInfo$HardwareVariant$HardwareVariantVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new SystemHealthProto$ApplicationInfo$HardwareVariant$HardwareVariantVerifier();

    private SystemHealthProto$ApplicationInfo$HardwareVariant$HardwareVariantVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // Numbers 0 to 3 pass; -1 fails, because forNumber has no case for UNRECOGNIZED.
        return SystemHealthProto$ApplicationInfo$HardwareVariant.forNumber(number) != null;
    }
}
