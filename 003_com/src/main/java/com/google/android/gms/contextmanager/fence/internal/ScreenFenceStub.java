/*
 * Wraps a ScreenFence message in a final field; construction rejects null through
 * Preconditions.checkNotNull.
 */
package com.google.android.gms.contextmanager.fence.internal;

import com.google.android.gms.common.internal.Preconditions;
import com.google.personalization.context.ScreenFence;

public final class ScreenFenceStub {
    public final ScreenFence screenFenceProto;

    public ScreenFenceStub(ScreenFence screenFence) {
        this.screenFenceProto = Preconditions.checkNotNull(screenFence);
    }
}
