// Stand-in for Play services' awareness fence factory (its name as the shrinker left it): zzak
// makes the phone lock fence for the locked (true) or unlocked state, held while that state lasts.
package com.google.android.gms.internal;

import com.google.android.gms.contextmanager.fence.internal.PhoneLockFenceStub;
import com.google.personalization.context.PhoneLockFence;
import com.google.personalization.context.PhoneLockFence$Builder;
import com.google.personalization.context.phonelock.PhoneLock;

public final class zzbjm {
  private zzbjm() {}

  public static PhoneLockFenceStub zzak(boolean locked) {
    PhoneLockFence$Builder builder = (PhoneLockFence$Builder) PhoneLockFence.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    PhoneLockFence fence = (PhoneLockFence) builder.instance;
    fence.triggerType_ = 1;
    fence.deltaTimeMillis_ = 0;
    fence.phoneLockState_ = (locked ? PhoneLock.State.LOCKED : PhoneLock.State.UNLOCKED).value;
    fence.bitField0_ |= 7;
    return new PhoneLockFenceStub((PhoneLockFence) builder.build());
  }
}
