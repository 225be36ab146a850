package com.google.identity.growth.proto;

/**
 * Which target of a TooltipUi is set, by its field number: the two string targets 1 and 8 and the
 * int view id 9 (the numbers the FeatureEducation converter writes).
 */
public enum Promotion$TooltipUi$TargetCase {
    ARIA_TARGET(1),
    ELEMENT_TAG(8),
    VIEW_ID(9),
    TARGET_NOT_SET(0);

    public final int value;

    Promotion$TooltipUi$TargetCase(int value) {
        this.value = value;
    }

    /** Unknown numbers give null. */
    public static Promotion$TooltipUi$TargetCase forNumber(int value) {
        for (Promotion$TooltipUi$TargetCase targetCase : values()) {
            if (targetCase.value == value) {
                return targetCase;
            }
        }
        return null;
    }
}
