package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Function;

/**
 * Converts app settings redirects; the permission type goes through its own converter.
 */
final class RpcProtoConverters$AppSettingsRedirectConverter extends AutoConverter_RpcProtoConverters_AppSettingsRedirectConverter {
    static final Function ANDROID_PERMISSION_TYPE_FUNCTION = new RpcProtoConverters$AndroidPermissionTypeConverter();

    public RpcProtoConverters$AppSettingsRedirectConverter() {
    }
}
