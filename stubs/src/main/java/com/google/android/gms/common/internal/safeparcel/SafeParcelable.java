// Stand-in for Play services' SafeParcelable: a Parcelable written as numbered fields.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public interface SafeParcelable extends Parcelable {}
