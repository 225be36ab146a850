package com.google.notifications.platform.common;

/**
 * The kind of element a feature education points at: numbers 0 to 2 read as the number plus one, 0
 * for an unknown number.
 */
public final class FeatureEducation$TargetUiType {
    private FeatureEducation$TargetUiType() {
    }

    public static int forNumber$ar$edu$40e53b90_0(int value) {
        switch (value) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            default:
                return 0;
        }
    }
}
