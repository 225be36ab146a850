/*
 * Returns a given state's permission request counts as an unmodifiable map view, so callers cannot
 * change the message's map through it.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl.permissions;

import j$.util.DesugarCollections;

import kotlin.jvm.functions.Function1;

public final class PermissionRequestsStateDataServiceImpl$$ExternalSyntheticLambda2 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return DesugarCollections.unmodifiableMap(((PermissionRequestsState) obj).permissionRequestsCount_);
    }
}
