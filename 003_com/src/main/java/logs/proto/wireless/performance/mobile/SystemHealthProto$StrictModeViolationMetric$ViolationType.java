/*
 * Enum of strict mode violation kinds with their wire numbers; UNRECOGNIZED carries -1 and stands
 * for numbers outside 0 to 3.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.Internal$EnumLite;

public enum SystemHealthProto$StrictModeViolationMetric$ViolationType implements Internal$EnumLite {
    UNKNOWN(0),
    DISK_READ(1),
    DISK_WRITE(2),
    SLOW(3),
    UNRECOGNIZED(-1);

    public final int value;

    SystemHealthProto$StrictModeViolationMetric$ViolationType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so asking for one throws instead of returning its -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static SystemHealthProto$StrictModeViolationMetric$ViolationType forNumber(int value) {
        // Never returns UNRECOGNIZED: forNumber(3) gives SLOW, while forNumber(-1) gives null.
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return DISK_READ;
            case 2:
                return DISK_WRITE;
            case 3:
                return SLOW;
            default:
                return null;
        }
    }
}
