package com.google.identity.growth.proto;

/**
 * Which data of a CustomAction is set, by its field number.
 */
public enum Promotion$CustomAction$ActionDataCase {
    REQUEST_PERMISSIONS_DATA(1),
    APP_SETTINGS_REDIRECT_DATA(2),
    IN_APP_BROWSER_REDIRECT_DATA(3),
    ACTIONDATA_NOT_SET(0);

    public final int value;

    Promotion$CustomAction$ActionDataCase(int value) {
        this.value = value;
    }

    /** Unknown numbers give null. */
    public static Promotion$CustomAction$ActionDataCase forNumber(int value) {
        for (Promotion$CustomAction$ActionDataCase dataCase : values()) {
            if (dataCase.value == value) {
                return dataCase;
            }
        }
        return null;
    }
}
