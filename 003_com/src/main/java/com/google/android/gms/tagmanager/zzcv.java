package com.google.android.gms.tagmanager;

import com.google.android.gms.internal.zzag;

/** Tag Manager values: the default value, wrapping, and reading one as a string. */
final class zzcv {
    private static final zzag.zza DEFAULT_VALUE = new zzag.zza(null);

    private zzcv() {}

    static zzag.zza zzEB() {
        return DEFAULT_VALUE;
    }

    static zzag.zza zzQ(Object value) {
        return new zzag.zza(value);
    }

    static String asString(zzag.zza value) {
        return value == null || value.value == null ? "" : String.valueOf(value.value);
    }
}
