/*
 * Translates a permission type between the two protocols by enum number alone. The permission
 * request, predicate and settings converters each hold one instance.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Function;
import com.google.identity.boq.growth.common.proto.AndroidPermissionType;
import com.google.notifications.platform.sdk.AppPermission$AndroidPermissionType;

/** Maps a permission type to the growth protocol's permission type of the same number. */
final class RpcProtoConverters$AndroidPermissionTypeConverter implements Function<AppPermission$AndroidPermissionType, AndroidPermissionType> {
    public RpcProtoConverters$AndroidPermissionTypeConverter() {
    }

    @Override
    public final AndroidPermissionType apply(AppPermission$AndroidPermissionType permissionType) {
        // forNumber returns null for a number the growth protocol lacks; that null falls back to
        // ANDROID_PERMISSION_TYPE_UNSPECIFIED instead of being passed on.
        AndroidPermissionType converted = AndroidPermissionType.forNumber(permissionType.getNumber());
        return converted == null ? AndroidPermissionType.ANDROID_PERMISSION_TYPE_UNSPECIFIED : converted;
    }
}
