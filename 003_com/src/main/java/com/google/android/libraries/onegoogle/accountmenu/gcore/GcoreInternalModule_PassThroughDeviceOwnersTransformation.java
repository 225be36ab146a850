/*
 * Supplies a shared identity transformation that returns the loaded owner list unchanged, for
 * callers that need no filtering.
 */
package com.google.android.libraries.onegoogle.accountmenu.gcore;

import com.google.common.collect.ImmutableList;

import java.util.List;

final class GcoreInternalModule_PassThroughDeviceOwnersTransformation implements GcoreAccountsModelUpdater$DeviceOwnersTransformation {
    /**
     * A single shared instance; the private constructor prevents others.
     */
    public static final GcoreAccountsModelUpdater$DeviceOwnersTransformation INSTANCE = new GcoreInternalModule_PassThroughDeviceOwnersTransformation();

    private GcoreInternalModule_PassThroughDeviceOwnersTransformation() {
    }

    @Override
    public final List transform(ImmutableList list) {
        // Returns the same list object, so the model receives exactly the loaded owners.
        return list;
    }
}
