/*
 * Parcelable form of group metadata. writeToParcel flattens the six properties into a Parcel in a
 * fixed order. The Parcel constructor, reached through CREATOR, reads them back in that same order
 * to rebuild the instance. The two sides must stay in step: adding, removing or reordering a field
 * on one side without the other misreads every later value.
 */
package com.google.social.graph.autocomplete.client.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_GroupMetadata extends $AutoValue_GroupMetadata implements Parcelable {
  private static final ClassLoader CLASS_LOADER = AutoValue_GroupMetadata.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_GroupMetadata> CREATOR = new Parcelable.Creator<AutoValue_GroupMetadata>() {
    @Override
    public AutoValue_GroupMetadata createFromParcel(Parcel in) {
      return new AutoValue_GroupMetadata(in);
    }

    @Override
    public AutoValue_GroupMetadata[] newArray(int size) {
      return new AutoValue_GroupMetadata[size];
    }
  };

  AutoValue_GroupMetadata(
      int size,
      boolean canExpandMembers,
      long querySessionId,
      String query,
      PeopleApiAffinity peopleApiAffinity,
      int groupLevelPosition) {
    super(size, canExpandMembers, querySessionId, query, peopleApiAffinity, groupLevelPosition);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getSize());
    // The boolean is boxed and written with a type tag, so the reader casts readValue's result
    // back to Boolean before it is unboxed.
    dest.writeValue(getCanExpandMembers());
    dest.writeLong(getQuerySessionId());
    dest.writeString(getQuery());
    // The nullable affinity is prefixed by a presence byte, 0 for null and 1 for present, and the
    // reader calls readParcelable only when it sees 1.
    dest.writeByte((byte) (getPeopleApiAffinity() == null ? 0 : 1));
    if (getPeopleApiAffinity() != null) {
      dest.writeParcelable((Parcelable) getPeopleApiAffinity(), 0);
    }
    dest.writeInt(getPersonLevelPosition());
  }

  AutoValue_GroupMetadata(Parcel in) {
    this(
      in.readInt(),
      (Boolean) in.readValue(CLASS_LOADER),
      in.readLong(),
      in.readString(),
      (in.readByte() != 1) ? null : (PeopleApiAffinity) in.readParcelable(CLASS_LOADER),
      in.readInt());
  }

}
