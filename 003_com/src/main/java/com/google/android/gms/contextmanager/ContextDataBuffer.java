/*
 * Typed buffer over a DataHolder whose rows the superclass turns into ContextData objects using
 * ContextData.CREATOR.
 */
package com.google.android.gms.contextmanager;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.data.zzd;
import com.google.android.gms.internal.zzbkz;

public final class ContextDataBuffer extends zzd {
    public ContextDataBuffer(DataHolder dataHolder) {
        super(dataHolder, ContextData.CREATOR);
    }

    @Override
    public final Object get(int position) {
        return (ContextData) super.zza(position);
    }

    /**
     * Goes through get, which calls the superclass zza directly, so these two overrides never
     * recurse into each other.
     */
    @Override
    public final zzbkz zza(int position) {
        return (ContextData) get(position);
    }
}
