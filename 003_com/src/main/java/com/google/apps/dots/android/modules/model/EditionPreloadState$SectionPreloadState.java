package com.google.apps.dots.android.modules.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A section of an edition to preload: its title and id. */
public final class EditionPreloadState$SectionPreloadState implements Parcelable {
  public static final Parcelable.Creator<EditionPreloadState$SectionPreloadState> CREATOR =
      new Parcelable.Creator<EditionPreloadState$SectionPreloadState>() {
        @Override
        public EditionPreloadState$SectionPreloadState createFromParcel(Parcel parcel) {
          String sectionTitle = parcel.readString();
          String sectionId = parcel.readString();
          return new EditionPreloadState$SectionPreloadState(sectionTitle, sectionId);
        }

        @Override
        public EditionPreloadState$SectionPreloadState[] newArray(int size) {
          return new EditionPreloadState$SectionPreloadState[size];
        }
      };

  public final String sectionTitle;
  public final String sectionId;

  public EditionPreloadState$SectionPreloadState(String sectionTitle, String sectionId) {
    this.sectionTitle = sectionTitle;
    this.sectionId = sectionId;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(sectionTitle);
    parcel.writeString(sectionId);
  }
}
