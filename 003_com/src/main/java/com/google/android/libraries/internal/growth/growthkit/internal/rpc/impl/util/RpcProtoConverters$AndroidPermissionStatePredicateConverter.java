package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Function;

/**
 * Converts permission state predicates; the permission type goes through its own converter.
 */
final class RpcProtoConverters$AndroidPermissionStatePredicateConverter extends AutoConverter_RpcProtoConverters_AndroidPermissionStatePredicateConverter {
    static final Function ANDROID_PERMISSION_TYPE_FUNCTION = new RpcProtoConverters$AndroidPermissionTypeConverter();

    public RpcProtoConverters$AndroidPermissionStatePredicateConverter() {
    }
}
