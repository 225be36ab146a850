/*
 * Tells the protobuf runtime whether a number is a known UserAction by asking forNumber; for
 * example, 6 is in range, while 7 and -1 are not.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class CampaignManagement$UserAction$UserActionVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new CampaignManagement$UserAction$UserActionVerifier();

    private CampaignManagement$UserAction$UserActionVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return CampaignManagement$UserAction.forNumber(number) != null;
    }
}
