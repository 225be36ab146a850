// Stand-in for Play services' safe parcelable base (its name as the shrinker left it).
package com.google.android.gms.internal;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class zzbig extends AbstractSafeParcelable {}
