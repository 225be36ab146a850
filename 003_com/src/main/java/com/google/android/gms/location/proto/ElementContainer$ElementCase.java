/*
 * Maps each kind of element a container can hold to its protobuf field number, with
 * ELEMENT_NOT_SET (0) meaning that no element is present. forNumber turns a number read from data
 * into a constant, and getNumber gives the number back, so the two are inverses for every constant
 * listed.
 */
package com.google.android.gms.location.proto;

public enum ElementContainer$ElementCase {
    ACCESS_POINT_MEASUREMENTS(1),
    ACTIVITY(2),
    LAT_LNG_EXTRA(5),
    PARTICLE_FILTER_EVENT(6),
    PARTICLE_FILTER_EVIDENCE_ELEMENT(7),
    PRESSURE(8),
    REQUESTED_SENSOR_FUSION_SOURCE_ELEMENT(9),
    STEP(10),
    WIFI_RTT_WITH_RTT_AP_INFO_ELEMENT(11),
    WEATHER(12),
    BEARING(13),
    CARRY_CHANGE(14),
    SPEED_DISTRIBUTION(15),
    DIRECTION_DISTRIBUTION(16),
    INERTIAL_ANCHOR_EVENT(17),
    INSTANT_BLUE_EVENT(18),
    BAROMETER_CALIBRATION(19),
    BLUESKY_RASTER(20),
    GNSS_STATUS(21),
    FILTER_REINIT(22),
    POSITION_REINIT(23),
    FAILOVER(24),
    ALWAYS_AVAILABLE_PRESSURE_PROVIDER_CONTROLLER_STATE_CHANGE(25),
    EQUIRECTANGULAR_PROJECTION(26),
    DEVICE_ORIENTATION(27),
    /**
     * This constant is declared last even though its number is 0, so its ordinal() does not match
     * its field number.
     */
    ELEMENT_NOT_SET(0);
    
    /**
     * This is the field number, which is separate from ordinal(). Numbers 3 and 4 are skipped.
     */
    private final int value;

    private ElementContainer$ElementCase(int i) {
        this.value = i;
    }

    /**
     * Unknown numbers return null rather than throwing. That covers 3, 4, negatives and anything
     * above 27, so callers must handle a null result for unrecognised input.
     */
    public static ElementContainer$ElementCase forNumber(int i) {
        if (i == 0) {
            return ELEMENT_NOT_SET;
        }
        if (i == 1) {
            return ACCESS_POINT_MEASUREMENTS;
        }
        if (i == 2) {
            return ACTIVITY;
        }
        if (i == 5) {
            return LAT_LNG_EXTRA;
        }
        if (i == 6) {
            return PARTICLE_FILTER_EVENT;
        }
        if (i == 7) {
            return PARTICLE_FILTER_EVIDENCE_ELEMENT;
        }
        if (i == 8) {
            return PRESSURE;
        }
        if (i == 9) {
            return REQUESTED_SENSOR_FUSION_SOURCE_ELEMENT;
        }
        if (i == 10) {
            return STEP;
        }
        if (i == 11) {
            return WIFI_RTT_WITH_RTT_AP_INFO_ELEMENT;
        }
        if (i == 12) {
            return WEATHER;
        }
        if (i == 13) {
            return BEARING;
        }
        if (i == 14) {
            return CARRY_CHANGE;
        }
        if (i == 15) {
            return SPEED_DISTRIBUTION;
        }
        if (i == 16) {
            return DIRECTION_DISTRIBUTION;
        }
        if (i == 17) {
            return INERTIAL_ANCHOR_EVENT;
        }
        if (i == 18) {
            return INSTANT_BLUE_EVENT;
        }
        if (i == 19) {
            return BAROMETER_CALIBRATION;
        }
        if (i == 20) {
            return BLUESKY_RASTER;
        }
        if (i == 21) {
            return GNSS_STATUS;
        }
        if (i == 22) {
            return FILTER_REINIT;
        }
        if (i == 23) {
            return POSITION_REINIT;
        }
        if (i == 24) {
            return FAILOVER;
        }
        if (i == 25) {
            return ALWAYS_AVAILABLE_PRESSURE_PROVIDER_CONTROLLER_STATE_CHANGE;
        }
        if (i == 26) {
            return EQUIRECTANGULAR_PROJECTION;
        }
        if (i != 27) {
            return null;
        }
        return DEVICE_ORIENTATION;
    }

    public int getNumber() {
        return this.value;
    }
}
