/*
 * Maps each kind of registration data to its account type group through runtime type checks alone,
 * with no other input or state.
 */
package com.google.android.libraries.notifications.platform.internal.registration;

import com.google.android.libraries.notifications.platform.registration.GnpEmptyRegistrationData;
import com.google.android.libraries.notifications.platform.registration.GnpFitbitRegistrationData;
import com.google.android.libraries.notifications.platform.registration.GnpRegistrationData;
import com.google.android.libraries.notifications.platform.registration.GnpSignedInRegistrationData;
import com.google.android.libraries.notifications.platform.registration.GnpYouTubeVisitorRegistrationData;
import com.google.android.libraries.notifications.platform.registration.GnpZwiebackInAppRegistrationData;
import com.google.android.libraries.notifications.platform.registration.GnpZwiebackRegistrationData;

import kotlin.NoWhenBranchMatchedException;

/**
 * Returns the {@link GnpRegistrationAccountTypeGroup} to which the {@link GnpRegistrationData} is
 * targeting.
 */
public final class GnpRegistrationAccountTypeGroupKt {
    public static final GnpRegistrationAccountTypeGroup getAccountTypeGroup(GnpRegistrationData data) {
        // Throws NullPointerException on null data before any type check runs.
        data.getClass();
        // Signed-in data is checked first; for example, a GnpSignedInRegistrationData gives
        // SIGNED_IN, whose value is 1.
        if (data instanceof GnpSignedInRegistrationData) {
            return GnpRegistrationAccountTypeGroup.SIGNED_IN;
        }
        // Both Zwieback kinds, plain and in-app, skip the inner checks and fall through to
        // SIGNED_OUT_ZWIEBACK at the end.
        if (!(data instanceof GnpZwiebackRegistrationData)) {
            if (!(data instanceof GnpZwiebackInAppRegistrationData)) {
                if (data instanceof GnpYouTubeVisitorRegistrationData) {
                    return GnpRegistrationAccountTypeGroup.SIGNED_OUT_YOUTUBE_VISITOR;
                }
                if (data instanceof GnpFitbitRegistrationData) {
                    return GnpRegistrationAccountTypeGroup.SIGNED_IN_FITBIT;
                }
                // Empty registration data maps to UNKNOWN, whose value is 0.
                if (data instanceof GnpEmptyRegistrationData) {
                    return GnpRegistrationAccountTypeGroup.UNKNOWN;
                }
                // Any other GnpRegistrationData subtype throws NoWhenBranchMatchedException
                // instead of falling back to a default, so each new subtype needs its own branch
                // here.
                throw new NoWhenBranchMatchedException();
            }
        }
        return GnpRegistrationAccountTypeGroup.SIGNED_OUT_ZWIEBACK;
    }
}
