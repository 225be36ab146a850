/*
 * Enum of memory event codes, each carrying its wire number. forNumber maps 0 to 6 back to
 * constants, and the verifier singleton exposes that test for parsing.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum MemoryMetric$MemoryUsageMetric$MemoryEventCode implements Internal$EnumLite {
    UNKNOWN(0),
    APP_CREATED(1),
    APP_TO_BACKGROUND(2),
    APP_TO_FOREGROUND(3),
    APP_IN_BACKGROUND_FOR_SECONDS(4),
    APP_IN_FOREGROUND_FOR_SECONDS(5),
    DELTA_OF_MEMORY(6),
    /**
     * UNRECOGNIZED holds -1, which forNumber does not map, and getNumber throws for it instead of
     * returning a number.
     */
    UNRECOGNIZED(-1);

    public final int value;

    MemoryMetric$MemoryUsageMetric$MemoryEventCode(int value) {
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
    public static MemoryMetric$MemoryUsageMetric$MemoryEventCode forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return APP_CREATED;
            case 2:
                return APP_TO_BACKGROUND;
            case 3:
                return APP_TO_FOREGROUND;
            case 4:
                return APP_IN_BACKGROUND_FOR_SECONDS;
            case 5:
                return APP_IN_FOREGROUND_FOR_SECONDS;
            case 6:
                return DELTA_OF_MEMORY;
            default:
                return null;
        }
    }

    /**
     * Returns the number plus one for known codes and 0 for unknown ones. So 0 becomes 1, 6
     * becomes 7, and 7 or -1 become 0.
     */
    public static int forNumber$ar$edu$cb599861_0(int value) {
        return forNumber(value) == null ? 0 : value + 1;
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return MemoryMetric$MemoryUsageMetric$MemoryEventCode$MemoryEventCodeVerifier.INSTANCE;
    }
}
