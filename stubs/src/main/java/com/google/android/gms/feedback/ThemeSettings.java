// Stand-in for Play services' ThemeSettings: the theme the feedback and help screens are shown in.
package com.google.android.gms.feedback;

import android.os.Parcel;
import android.os.Parcelable;

public class ThemeSettings implements Parcelable {
  public int themeId;
  public int primaryColor;

  public ThemeSettings() {}

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(themeId);
    parcel.writeInt(primaryColor);
  }

  public static final Parcelable.Creator<ThemeSettings> CREATOR =
      new Parcelable.Creator<ThemeSettings>() {
        @Override
        public ThemeSettings createFromParcel(Parcel parcel) {
          ThemeSettings settings = new ThemeSettings();
          settings.themeId = parcel.readInt();
          settings.primaryColor = parcel.readInt();
          return settings;
        }

        @Override
        public ThemeSettings[] newArray(int size) {
          return new ThemeSettings[size];
        }
      };
}
