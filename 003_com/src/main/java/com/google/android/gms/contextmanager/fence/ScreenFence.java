package com.google.android.gms.contextmanager.fence;

import com.google.android.gms.contextmanager.fence.internal.ContextFenceStub;
import com.google.android.gms.contextmanager.fence.internal.zzn;

/**
 * You can create a fence based on a device's screen state.
 *
 */
public class ScreenFence {

    /**
     * Creates and returns a context fence.
     *
     * @param on the screen state the fence is based on
     * @return The new ContextFence
     */
    public static ContextFence during(boolean on) {
        // Passes the screen state straight through; false builds a fence for the screen-off state.
        return ContextFenceStub.zza(zzn.zzam(on));
    }
}
