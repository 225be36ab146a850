/*
 * Holds one non-empty app family id for the preview fragment and round-trips it through a Parcel
 * as a single string. CREATOR rebuilds each instance through the checking constructor, so a bad
 * parcel fails on restore rather than producing an empty state.
 */
package com.google.apps.dots.android.newsstand.garamond;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.base.Platform;

/**
 * State for the Garamond preview fragment.
 */
public class PreviewGaramondFragmentState implements Parcelable {

  public final String appFamilyId;

  /**
   * Protected, which in Java still allows callers in this package, such as the preview intent
   * builder, to construct one directly.
   */
  protected PreviewGaramondFragmentState(String appFamilyId) {
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(appFamilyId));
    this.appFamilyId = appFamilyId;
  }

  public static final Creator<PreviewGaramondFragmentState> CREATOR =
      new Creator<PreviewGaramondFragmentState>() {
        @Override
        public PreviewGaramondFragmentState createFromParcel(Parcel source) {
          // Reads back the one string that writeToParcel writes; the two sides must stay in the
          // same order if fields are added.
          String appFamilyId = source.readString();
          return new PreviewGaramondFragmentState(appFamilyId);
        }

        @Override
        public PreviewGaramondFragmentState[] newArray(int size) {
          return new PreviewGaramondFragmentState[size];
        }
      };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(appFamilyId);
  }
}
