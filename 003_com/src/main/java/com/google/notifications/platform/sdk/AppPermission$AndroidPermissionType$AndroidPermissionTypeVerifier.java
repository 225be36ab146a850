/*
 * Lets the protobuf runtime check parsed permission-type numbers: a number is in range only when
 * AppPermission$AndroidPermissionType.forNumber knows it, so 0 and 1 pass while 2 does not.
 */
package com.google.notifications.platform.sdk;

import com.google.protobuf.Internal$EnumVerifier;

public final class AppPermission$AndroidPermissionType$AndroidPermissionTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new AppPermission$AndroidPermissionType$AndroidPermissionTypeVerifier();

    private AppPermission$AndroidPermissionType$AndroidPermissionTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return AppPermission$AndroidPermissionType.forNumber(number) != null;
    }
}
