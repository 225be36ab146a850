/*
 * Builds a network-state fence in two layers. The inner NetworkStateFence message gets trigger
 * type 1, a 3000 ms delta and one connection-state entry per argument. A ContextFence of type 13
 * then carries that message and is wrapped in a ContextFenceStub so it can be used as an
 * AwarenessFence. Every field write goes to the builder's instance right after copyOnWrite.
 */
package com.google.android.gms.awareness.fence;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.contextmanager.fence.internal.ContextFenceStub;
import com.google.personalization.context.ContextFence;
import com.google.personalization.context.ContextFence$Builder;
import com.google.personalization.context.NetworkStateFence$Builder;
import com.google.personalization.context.networkstate.NetworkState$ConnectionState;
import com.google.personalization.context.networkstate.NetworkState$MeterState;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$IntList;

import java.util.Collections;

public final class NetworkStateFence {
    /**
     * The loop reads every entry of connectionStates.
     */
    public static AwarenessFence connectionDuring(int... connectionStates) {
        Preconditions.checkArgument(true);
        Iterable<NetworkState$MeterState> allowedStates = Collections.emptyList();
        int i = 0;
        NetworkStateFence$Builder builder = (NetworkStateFence$Builder) com.google.personalization.context.NetworkStateFence.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite makes the builder's instance private to it before a direct field write and
        // can swap that instance, which is why builder.instance is read again after every call.
        builder.copyOnWrite();
        com.google.personalization.context.NetworkStateFence networkStateFence = (com.google.personalization.context.NetworkStateFence) builder.instance;
        networkStateFence.triggerType_ = 1;
        // Each optional field that is set also sets its own bit in bitField0_, so the field counts
        // as present in the built message.
        networkStateFence.bitField0_ |= 1;
        builder.copyOnWrite();
        networkStateFence = (com.google.personalization.context.NetworkStateFence) builder.instance;
        networkStateFence.bitField0_ |= 2;
        networkStateFence.deltaTimeMillis_ = 3000;
        builder.copyOnWrite();
        networkStateFence = (com.google.personalization.context.NetworkStateFence) builder.instance;
        Internal$IntList intList = networkStateFence.meterState_;
        // A repeated field can start as an unmodifiable shared list, so it is replaced by a
        // mutable copy before any addInt.
        if (!intList.isModifiable()) {
            networkStateFence.meterState_ = GeneratedMessageLite.mutableCopy(intList);
        }
        for (NetworkState$MeterState state : allowedStates) {
            networkStateFence.meterState_.addInt(state.value);
        }
        while (i < connectionStates.length) {
            int value = NetworkState$ConnectionState.forNumber$ar$edu$dec010ce_0(connectionStates[i]);
            // Trace: a lookup result of 0 is replaced by 1 and stored as 0, and a result of 4 is
            // stored as 3, because the stored value is always one less than the adjusted result.
            if (value == 0) {
                value = 1;
            }
            builder.copyOnWrite();
            com.google.personalization.context.NetworkStateFence networkStateFence2 = (com.google.personalization.context.NetworkStateFence) builder.instance;
            Internal$IntList intList2 = networkStateFence2.connectionState_;
            if (!intList2.isModifiable()) {
                networkStateFence2.connectionState_ = GeneratedMessageLite.mutableCopy(intList2);
            }
            networkStateFence2.connectionState_.addInt(value - 1);
            i++;
        }
        com.google.personalization.context.NetworkStateFence fence = (com.google.personalization.context.NetworkStateFence) builder.build();
        Preconditions.checkNotNull$ar$ds$ca384cd1_5(fence);
        ContextFence$Builder builder2 = (ContextFence$Builder) ContextFence.DEFAULT_INSTANCE.createBuilder();
        builder2.copyOnWrite();
        ((ContextFence) builder2.instance).type_ = 13;
        ((ContextFence) builder2.instance).bitField0_ |= 1;
        builder2.copyOnWrite();
        ((ContextFence) builder2.instance).networkStateFence_ = fence;
        ((ContextFence) builder2.instance).bitField0_ |= 0x400;
        return new ContextFenceStub((ContextFence) builder2.build());
    }
}
