/*
 * Gives a read-only DslMap view of the counts map in a PermissionRequestsState builder's current
 * instance; the map is wrapped twice as unmodifiable and checked to be non-null.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl.permissions;

import com.google.protobuf.kotlin.DslMap;

import j$.util.DesugarCollections;

import java.util.Map;
import java.util.Objects;

public final class PermissionRequestsStateKt$Dsl {

    public static final DslMap getPermissionRequestsCountMap$ar$objectUnboxing(PermissionRequestsState$Builder builder) {
        Map unmodifiableMap = DesugarCollections.unmodifiableMap(DesugarCollections.unmodifiableMap(((PermissionRequestsState) builder.instance).permissionRequestsCount_));
        Objects.requireNonNull(unmodifiableMap);
        return new DslMap(unmodifiableMap);
    }
}
