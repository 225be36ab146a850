/*
 * Parcelable wrapper pairing a boolean with optional extended data. writeToParcel writes the
 * boolean as a tagged value and then the data behind a presence byte. The Parcel constructor reads
 * them back in that order.
 */
package com.google.social.graph.autocomplete.client.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_PersonExtendedData extends $AutoValue_PersonExtendedData implements Parcelable {
  private static final ClassLoader CLASS_LOADER = AutoValue_PersonExtendedData.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_PersonExtendedData> CREATOR = new Parcelable.Creator<AutoValue_PersonExtendedData>() {
    @Override
    public AutoValue_PersonExtendedData createFromParcel(Parcel in) {
      return new AutoValue_PersonExtendedData(in);
    }

    @Override
    public AutoValue_PersonExtendedData[] newArray(int size) {
      return new AutoValue_PersonExtendedData[size];
    }
  };

  /**
   * This value constructor is public, so callers outside the package can build instances directly.
   */
  public AutoValue_PersonExtendedData(
      boolean tlsIsPlaceholder,
      DynamiteExtendedData dynamiteExtendedData) {
    super(tlsIsPlaceholder, dynamiteExtendedData);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(getTlsIsPlaceholder());
    // Null extended data writes only the 0 byte, and the reader then returns null without reading
    // a Parcelable.
    dest.writeByte((byte) (getDynamiteExtendedData() == null ? 0 : 1));
    if (getDynamiteExtendedData() != null) {
      dest.writeParcelable((Parcelable) getDynamiteExtendedData(), 0);
    }
  }

  AutoValue_PersonExtendedData(Parcel in) {
    this(
      (Boolean) in.readValue(CLASS_LOADER),
      (in.readByte() != 1) ? null : (DynamiteExtendedData) in.readParcelable(CLASS_LOADER));
  }

}
