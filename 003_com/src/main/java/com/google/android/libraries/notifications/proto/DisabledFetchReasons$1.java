/*
 * Turns the raw numbers of a repeated enum field into FetchReason constants, which protobuf lite's
 * int-list adapter calls when the field's list is read as enums.
 */
package com.google.android.libraries.notifications.proto;

import com.google.notifications.frontend.data.common.FetchReason;
import com.google.protobuf.Internal$IntListAdapter$IntConverter;

final class DisabledFetchReasons$1 implements Internal$IntListAdapter$IntConverter {
    @Override
    public final Object convert(int number) {
        FetchReason forNumber = FetchReason.forNumber(number);
        // Numbers with no matching constant become UNRECOGNIZED, not null.
        return forNumber == null ? FetchReason.UNRECOGNIZED : forNumber;
    }
}
