/*
 * Names each credentials case of a UserId by its field number.
 */
package com.google.notifications.frontend.data;

/** The credentials a UserId carries: the case of its oneof, by field number. */
public enum UserId$CredentialsCase {
    GAIA_USER(1),
    ZWIEBACK_USER(2),
    DELEGATED_GAIA_USER(3),
    YOUTUBE_VISITOR_USER(4),
    FITBIT_USER(5),
    GAIA_USER_WITHOUT_CREDENTIALS(6),
    /**
     * Declared last, so ordinal() differs from value: GAIA_USER has ordinal 0 but value 1.
     */
    CREDENTIALS_NOT_SET(0);

    public final int value;

    UserId$CredentialsCase(int value) {
        this.value = value;
    }

    /**
     * Searches values() in order: 0 gives CREDENTIALS_NOT_SET, and a number with no case, such as
     * 7, gives null.
     */
    public static UserId$CredentialsCase forNumber(int value) {
        for (UserId$CredentialsCase credentialsCase : values()) {
            if (credentialsCase.value == value) {
                return credentialsCase;
            }
        }
        return null;
    }
}
