/*
 * Enum of hardware variants, held as an int in ApplicationInfo.hardwareVariant_. forNumber maps
 * wire numbers back to constants, and HardwareVariantVerifier is built on it.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.Internal$EnumLite;

public enum SystemHealthProto$ApplicationInfo$HardwareVariant implements Internal$EnumLite {
    UNKNOWN_HARDWARE_VARIANT(0),
    PHONE_OR_TABLET(1),
    WATCH(2),
    LEANBACK(3),
    /**
     * Sentinel -1: getNumber throws for it and forNumber never returns it, so it cannot
     * round-trip.
     */
    UNRECOGNIZED(-1);

    public final int value;

    SystemHealthProto$ApplicationInfo$HardwareVariant(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static SystemHealthProto$ApplicationInfo$HardwareVariant forNumber(int value) {
        // Example: forNumber(3) gives LEANBACK, while forNumber(4) and forNumber(-1) both give
        // null.
        switch (value) {
            case 0:
                return UNKNOWN_HARDWARE_VARIANT;
            case 1:
                return PHONE_OR_TABLET;
            case 2:
                return WATCH;
            case 3:
                return LEANBACK;
            default:
                return null;
        }
    }
}
