package com.google.notifications.platform.sdk;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of IosPermissionType's values, so every number is taken as one.
 */
public final class AppPermission$IosPermissionType$IosPermissionTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new AppPermission$IosPermissionType$IosPermissionTypeVerifier();

    private AppPermission$IosPermissionType$IosPermissionTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
