package com.google.notifications.platform.common;

/**
 * Which target of a FeatureEducation is set, by its field number (6 element name, 7 tag, 8 visual
 * element id, 0 none), read as the number plus one; 0 for an unknown number.
 */
public final class FeatureEducation$TargetCase {
    private FeatureEducation$TargetCase() {
    }

    public static int forNumber$ar$edu$df680237_0(int value) {
        switch (value) {
            case 0:
                return 1;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            default:
                return 0;
        }
    }
}
