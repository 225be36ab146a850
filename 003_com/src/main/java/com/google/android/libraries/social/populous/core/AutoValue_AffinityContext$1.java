/*
 * Parcelable.Creator that rebuilds AutoValue_AffinityContext objects through their Parcel
 * constructor and allocates typed arrays for Parcel array reads.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AffinityContext$1 implements Parcelable.Creator<AutoValue_AffinityContext> {
  public AutoValue_AffinityContext$1() {}

  @Override
  public final AutoValue_AffinityContext createFromParcel(Parcel in) {
    return new AutoValue_AffinityContext(in);
  }

  @Override
  public final AutoValue_AffinityContext[] newArray(int size) {
    return new AutoValue_AffinityContext[size];
  }
}
