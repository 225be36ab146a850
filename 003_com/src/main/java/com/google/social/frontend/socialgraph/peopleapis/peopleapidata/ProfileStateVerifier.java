/*
 * Checks whether an int names a ProfileStateSet.ProfileState constant; INSTANCE goes into the
 * message info for the repeated profileState_ field.
 */
package com.google.social.frontend.socialgraph.peopleapis.peopleapidata;

import com.google.protobuf.Internal$EnumVerifier;

final class ProfileStateVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new ProfileStateVerifier();

    private ProfileStateVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        // Only 0 through 3 match; 4 makes forNumber return null, so false.
        return ProfileStateSet.ProfileState.forNumber(i) != null;
    }
}
