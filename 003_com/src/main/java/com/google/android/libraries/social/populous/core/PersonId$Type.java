package com.google.android.libraries.social.populous.core;

/**
 * The kinds of person identifier. Their declaration order decides how PersonId instances sort.
 */
public enum PersonId$Type {
    EMAIL,
    PHONE_NUMBER,
    PROFILE_ID,
    IN_APP_TARGET,
    IN_APP_EMAIL,
    IN_APP_GAIA,
    IN_APP_PHONE,
    GROUP
}
