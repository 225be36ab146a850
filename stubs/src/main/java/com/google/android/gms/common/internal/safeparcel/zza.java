// Stand-in for the older Play services' safe parcelable base (its name as the shrinker left it).
package com.google.android.gms.common.internal.safeparcel;

public abstract class zza extends AbstractSafeParcelable {}
