/*
 * Wraps a PhoneLockFence message in a final field, rejecting null at construction through
 * Preconditions.checkNotNull so the field is never null.
 */
package com.google.android.gms.contextmanager.fence.internal;

import com.google.android.gms.common.internal.Preconditions;
import com.google.personalization.context.PhoneLockFence;

public final class PhoneLockFenceStub {
    public final PhoneLockFence phoneLockFenceProto;

    public PhoneLockFenceStub(PhoneLockFence phoneLockFenceProto) {
        this.phoneLockFenceProto = Preconditions.checkNotNull(phoneLockFenceProto);
    }
}
