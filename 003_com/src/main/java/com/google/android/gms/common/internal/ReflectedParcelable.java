package com.google.android.gms.common.internal;

import android.os.Parcelable;

/** A Parcelable that is found by reflection when read back. */
public interface ReflectedParcelable extends Parcelable {}
