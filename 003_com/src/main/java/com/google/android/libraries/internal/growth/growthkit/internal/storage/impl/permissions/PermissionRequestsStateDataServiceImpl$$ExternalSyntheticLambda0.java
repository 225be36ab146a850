/*
 * Increments the stored count for one key. Given the current PermissionRequestsState, it copies it
 * into a builder and reads the key's count through the read-only DSL map view. It then writes the
 * count plus one into the builder's map and returns the built state, leaving the input message
 * unchanged.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl.permissions;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.kotlin.DslMap;

import kotlin.jvm.functions.Function1;

public final class PermissionRequestsStateDataServiceImpl$$ExternalSyntheticLambda0 implements Function1 {
    public final String f$0;

    public PermissionRequestsStateDataServiceImpl$$ExternalSyntheticLambda0(String key) {
        this.f$0 = key;
    }

    @Override
    public final Object invoke(Object obj) {
        PermissionRequestsState permissionRequestsState = (PermissionRequestsState) obj;
        PermissionRequestsState$Builder builder = (PermissionRequestsState$Builder) permissionRequestsState.toBuilder();
        DslMap permissionRequestsCountMap$ar$objectUnboxing = PermissionRequestsStateKt$Dsl.getPermissionRequestsCountMap$ar$objectUnboxing(builder);
        String key = this.f$0;
        Integer num = (Integer) permissionRequestsCountMap$ar$objectUnboxing.get(key);
        // A key not yet present counts as 0, so its first increment stores 1; for example, an
        // existing count of 2 becomes 3.
        int intValue = num != null ? num : 0;
        builder.copyOnWrite();
        PermissionRequestsState permissionRequestsState2 = (PermissionRequestsState) builder.instance;
        MapFieldLite mapFieldLite = permissionRequestsState2.permissionRequestsCount_;
        // The map may still be the shared immutable one, initially the empty map field, so it is
        // copied before put.
        if (!mapFieldLite.isMutable) {
            permissionRequestsState2.permissionRequestsCount_ = mapFieldLite.mutableCopy();
        }
        permissionRequestsState2.permissionRequestsCount_.put(key, Integer.valueOf(intValue + 1));
        GeneratedMessageLite build = builder.build();
        return (PermissionRequestsState) build;
    }
}
