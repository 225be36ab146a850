// Stand-in for Play services' awareness fence wrapper (its name as the shrinker left it): zza wraps
// a phone lock fence as a context fence of type 10 (its field, 9, plus one, as the screen and
// network-state fences' types are).
package com.google.android.gms.internal;

import com.google.android.gms.awareness.fence.AwarenessFence;
import com.google.android.gms.contextmanager.fence.internal.ContextFenceStub;
import com.google.android.gms.contextmanager.fence.internal.PhoneLockFenceStub;
import com.google.personalization.context.ContextFence;
import com.google.personalization.context.ContextFence$Builder;

public final class zzbit {
  private zzbit() {}

  public static AwarenessFence zza(PhoneLockFenceStub stub) {
    ContextFence$Builder builder = (ContextFence$Builder) ContextFence.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    ContextFence fence = (ContextFence) builder.instance;
    fence.type_ = 10;
    fence.phoneLockFence_ = stub.phoneLockFenceProto;
    fence.bitField0_ |= 1 | 128;
    return new ContextFenceStub((ContextFence) builder.build());
  }
}
