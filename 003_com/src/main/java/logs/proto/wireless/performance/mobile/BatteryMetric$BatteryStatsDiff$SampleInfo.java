package logs.proto.wireless.performance.mobile;

import com.google.protobuf.Internal$EnumLite;

/**
 * When a battery stats diff was sampled: the enum its readers (the Primes debug converters) take from
 * the diff's start info number. Only the two values they name; their numbers are not given by any file.
 */
public enum BatteryMetric$BatteryStatsDiff$SampleInfo implements Internal$EnumLite {
    UNKNOWN(0),
    FOREGROUND_TO_BACKGROUND(1);

    public final int value;

    BatteryMetric$BatteryStatsDiff$SampleInfo(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /** Unknown numbers give null. */
    public static BatteryMetric$BatteryStatsDiff$SampleInfo forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return FOREGROUND_TO_BACKGROUND;
            default:
                return null;
        }
    }
}
