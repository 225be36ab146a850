/*
 * Checks for the protobuf runtime whether an int is a defined App number, by looking it up with
 * forNumber. One stateless shared instance is used.
 */
package com.google.apps.people.oz.apiary.ext.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class MergedPerson$InAppNotificationTarget$App$AppVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new MergedPerson$InAppNotificationTarget$App$AppVerifier();

    private MergedPerson$InAppNotificationTarget$App$AppVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // Any number that App.forNumber maps to null is reported as out of range.
        return MergedPerson.InAppNotificationTarget.App.forNumber(number) != null;
    }
}
