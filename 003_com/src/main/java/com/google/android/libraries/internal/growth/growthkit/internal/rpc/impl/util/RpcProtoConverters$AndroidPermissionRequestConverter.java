package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Function;

/**
 * Converts permission requests; each permission type goes through its own converter.
 */
final class RpcProtoConverters$AndroidPermissionRequestConverter extends AutoConverter_RpcProtoConverters_AndroidPermissionRequestConverter {
    static final Function ANDROID_PERMISSION_TYPE_FUNCTION = new RpcProtoConverters$AndroidPermissionTypeConverter();

    public RpcProtoConverters$AndroidPermissionRequestConverter() {
    }
}
