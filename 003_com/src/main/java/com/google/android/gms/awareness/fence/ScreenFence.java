/*
 * Builds a fixed screen fence. The inner ScreenFence message gets trigger type 1, a zero delta and
 * screen state 2, each with its presence bit. It is nested in a ContextFence of type 8 and
 * returned as a ContextFenceStub. The method takes no arguments, so every call yields an equal
 * fence.
 */
package com.google.android.gms.awareness.fence;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.contextmanager.fence.internal.ContextFenceStub;
import com.google.personalization.context.ContextFence;
import com.google.personalization.context.ContextFence$Builder;
import com.google.personalization.context.ScreenFence$Builder;

public final class ScreenFence {
    public static AwarenessFence during$ar$ds() {
        ScreenFence$Builder builder = (ScreenFence$Builder) com.google.personalization.context.ScreenFence.DEFAULT_INSTANCE.createBuilder();
        // As in the other fence builders, copyOnWrite comes before each direct write to
        // builder.instance, and the instance is read again afterwards because the call may replace
        // it.
        builder.copyOnWrite();
        com.google.personalization.context.ScreenFence screenFence = (com.google.personalization.context.ScreenFence) builder.instance;
        screenFence.triggerType_ = 1;
        screenFence.bitField0_ |= 1;
        builder.copyOnWrite();
        screenFence = (com.google.personalization.context.ScreenFence) builder.instance;
        screenFence.bitField0_ |= 2;
        screenFence.deltaTimeMillis_ = 0;
        builder.copyOnWrite();
        screenFence = (com.google.personalization.context.ScreenFence) builder.instance;
        screenFence.screenState_ = 2;
        screenFence.bitField0_ |= 4;
        com.google.personalization.context.ScreenFence fence = (com.google.personalization.context.ScreenFence) builder.build();
        Preconditions.checkNotNull$ar$ds$ca384cd1_5(fence);
        ContextFence$Builder builder2 = (ContextFence$Builder) ContextFence.DEFAULT_INSTANCE.createBuilder();
        builder2.copyOnWrite();
        ((ContextFence) builder2.instance).type_ = 8;
        ((ContextFence) builder2.instance).bitField0_ |= 1;
        builder2.copyOnWrite();
        ((ContextFence) builder2.instance).screenFence_ = fence;
        ((ContextFence) builder2.instance).bitField0_ |= 32;
        return new ContextFenceStub((ContextFence) builder2.build());
    }
}
