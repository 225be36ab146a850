/*
 * Provides a new DeviceOwnerConverter on each call. It needs no dependencies, so a single shared
 * instance can serve all callers.
 */
package com.google.android.libraries.onegoogle.accountmenu.gcore;

import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DeviceOwnerConverter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GcoreInternalModule_ProvideDeviceOwnerConverterFactory implements Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        // The non-null check meets the provides contract, although a new object is never null.
        return Preconditions.checkNotNull(new DeviceOwnerConverter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
