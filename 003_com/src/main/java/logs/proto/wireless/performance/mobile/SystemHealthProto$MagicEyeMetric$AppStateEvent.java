/*
 * Enum of app foreground/background transitions, stored as an int in
 * MagicEyeMetric.appStateEvent_. forNumber maps numbers back to constants and backs
 * AppStateEventVerifier.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.Internal$EnumLite;

public enum SystemHealthProto$MagicEyeMetric$AppStateEvent implements Internal$EnumLite {
    UNKNOWN(0),
    APP_TO_FOREGROUND(1),
    APP_TO_BACKGROUND(2),
    /**
     * Value -1 marks an unrecognized number: getNumber throws for it, and forNumber never returns
     * it.
     */
    UNRECOGNIZED(-1);

    public final int value;

    SystemHealthProto$MagicEyeMetric$AppStateEvent(int value) {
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
    public static SystemHealthProto$MagicEyeMetric$AppStateEvent forNumber(int value) {
        // Example: forNumber(1) gives APP_TO_FOREGROUND, and forNumber(3) gives null.
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return APP_TO_FOREGROUND;
            case 2:
                return APP_TO_BACKGROUND;
            default:
                return null;
        }
    }
}
