/*
 * Creates an awareness fence from the locked flag by passing it through two internal factory
 * calls.
 */
package com.google.android.gms.awareness.fence;

import com.google.android.gms.internal.zzbit;
import com.google.android.gms.internal.zzbjm;

public final class PhoneLockFence {
    public static AwarenessFence during(boolean locked) {
        return zzbit.zza(zzbjm.zzak(locked));
    }
}
