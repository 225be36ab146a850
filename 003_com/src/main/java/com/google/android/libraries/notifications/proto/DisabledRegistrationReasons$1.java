/*
 * Turns the raw numbers of a repeated enum field into RegistrationReason constants, which protobuf
 * lite's int-list adapter calls element by element when the field's list is read as enums.
 */
package com.google.android.libraries.notifications.proto;

import com.google.notifications.frontend.data.common.RegistrationReason;
import com.google.protobuf.Internal$IntListAdapter$IntConverter;

final class DisabledRegistrationReasons$1 implements Internal$IntListAdapter$IntConverter {
    @Override
    public final Object convert(int number) {
        RegistrationReason forNumber = RegistrationReason.forNumber(number);
        // Numbers with no matching constant become UNRECOGNIZED, not null.
        return forNumber == null ? RegistrationReason.UNRECOGNIZED : forNumber;
    }
}
