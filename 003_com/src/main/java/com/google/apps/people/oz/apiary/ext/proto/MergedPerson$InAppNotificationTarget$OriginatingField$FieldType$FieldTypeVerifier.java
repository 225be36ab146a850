/*
 * Lets the protobuf runtime check whether an int names a FieldType of OriginatingField. The check
 * delegates entirely to forNumber, and the private constructor keeps INSTANCE the only object.
 */
package com.google.apps.people.oz.apiary.ext.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class MergedPerson$InAppNotificationTarget$OriginatingField$FieldType$FieldTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new MergedPerson$InAppNotificationTarget$OriginatingField$FieldType$FieldTypeVerifier();

    private MergedPerson$InAppNotificationTarget$OriginatingField$FieldType$FieldTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // True only when forNumber finds a constant, so unknown numbers read from the wire fail
        // the check.
        return MergedPerson.InAppNotificationTarget.OriginatingField.FieldType.forNumber(number) != null;
    }
}
