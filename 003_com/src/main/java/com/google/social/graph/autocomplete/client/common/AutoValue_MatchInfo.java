/*
 * Parcelable pair of ints, a start index and a length, written and read in that order through
 * writeToParcel and the Parcel constructor behind CREATOR.
 */
package com.google.social.graph.autocomplete.client.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_MatchInfo extends $AutoValue_MatchInfo implements Parcelable {

  public static final Parcelable.Creator<AutoValue_MatchInfo> CREATOR = new Parcelable.Creator<AutoValue_MatchInfo>() {
    @Override
    public AutoValue_MatchInfo createFromParcel(Parcel in) {
      return new AutoValue_MatchInfo(in);
    }

    @Override
    public AutoValue_MatchInfo[] newArray(int size) {
      return new AutoValue_MatchInfo[size];
    }
  };

  static {
    AutoValue_MatchInfo.class.getClassLoader();
  }

  AutoValue_MatchInfo(
      int startIndex,
      int length) {
    super(startIndex, length);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Neither value can be null, so no presence bytes are written; a match at index 3 of length 4
    // occupies exactly two ints, 3 then 4.
    dest.writeInt(getStartIndex());
    dest.writeInt(getLength());
  }

  AutoValue_MatchInfo(Parcel in) {
    this(
      in.readInt(),
      in.readInt());
  }

}
