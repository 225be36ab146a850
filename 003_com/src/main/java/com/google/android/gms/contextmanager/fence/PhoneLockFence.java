package com.google.android.gms.contextmanager.fence;

import com.google.android.gms.contextmanager.fence.internal.ContextFenceStub;
import com.google.android.gms.contextmanager.fence.internal.zzk;

/**
 * You can create a fence based on a device's phone lock state.
 *
 */
public class PhoneLockFence {

    /**
     * Creates and returns a context fence.
     *
     * @param locked the phone lock state the fence is based on
     * @return The new ContextFence
     */
    public static ContextFence during(boolean locked) {
        // Passes the lock state straight through; false builds a fence for the unlocked state.
        return ContextFenceStub.zza(zzk.zzal(locked));
    }
}
