/*
 * Identifies an interstitial page by its id string, which is returned unchanged as the identifier
 * and written as the single parceled value.
 */
package com.google.apps.dots.android.newsstand.reading.identifiers;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A {@link PageIdentifier} that indicates an interstitial.
 */
public class InterstitialPageIdentifier extends PageIdentifier {

  public final String interstitialPageId;

  /**
   * No check is made on the id, so a null or empty id is kept and returned by getIdentifierString.
   */
  InterstitialPageIdentifier(String interstitialPageId) {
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
   * Reads back the one string that writeToParcel writes; both must stay in step if fields are
   * added.
   */
  protected InterstitialPageIdentifier(Parcel in) {
    this.interstitialPageId = in.readString();
  }

  public static final Parcelable.Creator<InterstitialPageIdentifier> CREATOR =
      new Parcelable.Creator<InterstitialPageIdentifier>() {
        @Override
        public InterstitialPageIdentifier createFromParcel(Parcel source) {
          return new InterstitialPageIdentifier(source);
        }

        @Override
        public InterstitialPageIdentifier[] newArray(int size) {
          return new InterstitialPageIdentifier[size];
        }
      };
}
