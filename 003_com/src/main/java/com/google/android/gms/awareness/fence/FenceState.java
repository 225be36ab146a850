package com.google.android.gms.awareness.fence;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** The state of a registered fence as the awareness service reports it. */
public abstract class FenceState extends AbstractSafeParcelable {
}
