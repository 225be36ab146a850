package com.google.android.gms.dynamic;

/** The older callers' name for ObjectWrapper's wrap (zzJ) and unwrap (zzI). */
public final class zzd {
    private zzd() {}

    public static IObjectWrapper zzJ(Object object) {
        return ObjectWrapper.wrap(object);
    }

    public static Object zzI(IObjectWrapper wrapper) {
        return ObjectWrapper.unwrap(wrapper);
    }
}
