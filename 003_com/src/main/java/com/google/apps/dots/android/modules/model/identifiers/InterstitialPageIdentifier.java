/*
 * Wraps one interstitial page id string as a PageIdentifier that can be sent through a Parcel;
 * writeToParcel and the Parcel constructor read and write just that one string, so both must
 * change together.
 */
package com.google.apps.dots.android.modules.model.identifiers;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Identifies a page for a specific interstitial
 */
public final class InterstitialPageIdentifier extends PageIdentifier {

  public static final Parcelable.Creator<InterstitialPageIdentifier> CREATOR = new InterstitialPageIdentifierCreator();

  private final String interstitialPageId;

  public InterstitialPageIdentifier(String interstitialPageId) {
    this.interstitialPageId = interstitialPageId;
  }

  @Override
  public String getIdentifierString() {
    return interstitialPageId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(interstitialPageId);
  }

  /**
   * Used by InterstitialPageIdentifierCreator to rebuild an instance from a parcel.
   */
  protected InterstitialPageIdentifier(Parcel source) {
    this.interstitialPageId = source.readString();
  }
}
