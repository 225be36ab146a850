/*
 * Parcelable factory exposed as InterstitialPageIdentifier.CREATOR; it rebuilds an identifier
 * through the protected Parcel constructor and allocates typed arrays for batch unparceling.
 */
package com.google.apps.dots.android.modules.model.identifiers;

import android.os.Parcel;
import android.os.Parcelable;

final class InterstitialPageIdentifierCreator implements Parcelable.Creator<InterstitialPageIdentifier> {

  @Override
  public InterstitialPageIdentifier createFromParcel(Parcel source) {
    return new InterstitialPageIdentifier(source);
  }

  @Override
  public InterstitialPageIdentifier[] newArray(int size) {
    return new InterstitialPageIdentifier[size];
  }
}
