/*
 * Range-checks ints against the Type enum of InAppNotificationTarget for the protobuf runtime. It
 * delegates to forNumber through a single shared, stateless instance.
 */
package com.google.apps.people.oz.apiary.ext.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class MergedPerson$InAppNotificationTarget$Type$TypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new MergedPerson$InAppNotificationTarget$Type$TypeVerifier();

    private MergedPerson$InAppNotificationTarget$Type$TypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // A null from forNumber means the number is undefined, so the result is false.
        return MergedPerson.InAppNotificationTarget.Type.forNumber(number) != null;
    }
}
