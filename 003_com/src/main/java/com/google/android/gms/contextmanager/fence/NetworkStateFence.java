package com.google.android.gms.contextmanager.fence;

import com.google.android.gms.common.util.zzb;
import com.google.android.gms.contextmanager.fence.internal.ContextFenceStub;
import com.google.android.gms.contextmanager.fence.internal.zzj;

import java.util.Collection;

/**
 * You can create a fence based on a device's network state.
 *
 */
public class NetworkStateFence {

    /**
     * Creates and returns a context fence for the given network types.
     *
     * @param collection The network types the fence is based on
     * @return The new ContextFence
     */
    public static ContextFence connectionDuring(Collection<Integer> collection) {
        // The result can go into ContextFence.and or or only if it is a ContextFenceStub, because
        // those methods cast each element.
        return ContextFenceStub.zza(zzj.zza(1, zzb.zzf(collection), null, 0L));
    }
}
