/*
 * Wraps a NetworkStateFence message in a final field, rejecting null at construction through
 * Preconditions.checkNotNull so the field is never null.
 */
package com.google.android.gms.contextmanager.fence.internal;

import com.google.android.gms.common.internal.Preconditions;
import com.google.personalization.context.NetworkStateFence;

public final class NetworkStateFenceStub {
    public final NetworkStateFence networkStateFenceProto;

    public NetworkStateFenceStub(NetworkStateFence networkStateFenceProto) {
        this.networkStateFenceProto = Preconditions.checkNotNull(networkStateFenceProto);
    }
}
