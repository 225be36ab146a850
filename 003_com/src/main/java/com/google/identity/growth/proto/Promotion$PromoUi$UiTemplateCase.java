package com.google.identity.growth.proto;

/**
 * Which template of a PromoUi is set, by its field number.
 */
public enum Promotion$PromoUi$UiTemplateCase {
    GENERAL_PROMPT_UI(2),
    TAP_TARGET_UI(3),
    TOOLTIP_UI(5),
    PERMISSION_PROMPT_UI(6),
    CUSTOM_UI(8),
    UITEMPLATE_NOT_SET(0);

    public final int value;

    Promotion$PromoUi$UiTemplateCase(int value) {
        this.value = value;
    }

    /** Unknown numbers give null. */
    public static Promotion$PromoUi$UiTemplateCase forNumber(int value) {
        for (Promotion$PromoUi$UiTemplateCase templateCase : values()) {
            if (templateCase.value == value) {
                return templateCase;
            }
        }
        return null;
    }

    /** The case's position plus one, or 0 for an unknown number. */
    public static int forNumberAsInt(int value) {
        Promotion$PromoUi$UiTemplateCase templateCase = forNumber(value);
        return templateCase == null ? 0 : templateCase.ordinal() + 1;
    }
}
