/*
 * Holds one non-empty app id for the catalog fragment and carries it through a Parcel.
 * writeToParcel writes only that string, and CREATOR reads it back and passes it through the
 * constructor, so the non-empty check runs again on every restore.
 */
package com.google.apps.dots.android.newsstand.garamond;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.base.Platform;

/**
 * Stores state for the Garamond catalog fragment.
 */
public class GaramondCatalogFragmentState implements Parcelable {

  public final String appId;

  public GaramondCatalogFragmentState(String appId) {
    // Rejects null and empty ids alike, so every instance, including one rebuilt from a Parcel,
    // holds a usable id.
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(appId));
    this.appId = appId;
  }

  public static final Parcelable.Creator<GaramondCatalogFragmentState> CREATOR = new Parcelable.Creator<GaramondCatalogFragmentState>() {
    @Override
    public GaramondCatalogFragmentState createFromParcel(Parcel source) {
      String appId = source.readString();
      return new GaramondCatalogFragmentState(appId);
    }

    @Override
    public GaramondCatalogFragmentState[] newArray(int size) {
      return new GaramondCatalogFragmentState[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(appId);
  }
}
