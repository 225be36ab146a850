/*
 * Converts raw ints from a repeated permission-type field into AppPermission$AndroidPermissionType
 * constants, for the protobuf int-list adapter that presents such an int list as a list of enum
 * values.
 */
package com.google.notifications.platform.common;

import com.google.notifications.platform.sdk.AppPermission$AndroidPermissionType;
import com.google.protobuf.Internal$IntListAdapter$IntConverter;

final class PermissionPrompt$AndroidPermissionRequest$1 implements Internal$IntListAdapter$IntConverter {
    public PermissionPrompt$AndroidPermissionRequest$1() {
    }

    @Override
    public final Object convert(int number) {
        AppPermission$AndroidPermissionType forNumber = AppPermission$AndroidPermissionType.forNumber(number);
        // Numbers with no matching constant become UNRECOGNIZED, not null.
        return forNumber == null ? AppPermission$AndroidPermissionType.UNRECOGNIZED : forNumber;
    }
}
