/*
 * Identifies a Fitbit account by an encoded string id and a decoded long id. Only the encoded id
 * is the account id and appears in toString, while equality and the hash use both. writeToParcel
 * writes the string and then the long, and CREATOR reads them in that same order, so the two must
 * change together.
 */
package com.google.android.libraries.notifications.platform.registration;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Objects;

/** A Fitbit account, by its encoded and decoded ids. */
public final class Fitbit implements AccountRepresentation {
  public static final Parcelable.Creator<Fitbit> CREATOR =
      new Parcelable.Creator<Fitbit>() {
        @Override
        public Fitbit createFromParcel(Parcel source) {
          return new Fitbit(source.readString(), source.readLong());
        }

        @Override
        public Fitbit[] newArray(int size) {
          return new Fitbit[size];
        }
      };

  public final String fitbitEncodedId;
  public final long fitbitDecodedId;

  public Fitbit(String fitbitEncodedId, long fitbitDecodedId) {
    this.fitbitEncodedId = Objects.requireNonNull(fitbitEncodedId);
    this.fitbitDecodedId = fitbitDecodedId;
  }

  @Override
  public String getAccountId() {
    return fitbitEncodedId;
  }

  @Override
  public boolean equals(Object o) {
    // Same encoded id with a different decoded id counts as unequal, so both can sit as separate
    // keys in a set or map.
    return o instanceof Fitbit
        && fitbitEncodedId.equals(((Fitbit) o).fitbitEncodedId)
        && fitbitDecodedId == ((Fitbit) o).fitbitDecodedId;
  }

  @Override
  public int hashCode() {
    return Objects.hash(fitbitEncodedId, fitbitDecodedId);
  }

  @Override
  public String toString() {
    return "Fitbit(fitbitEncodedId=" + fitbitEncodedId + ")";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(fitbitEncodedId);
    dest.writeLong(fitbitDecodedId);
  }
}
