/*
 * Identifies a signed-in Google account by its account name. The name is the account id, the
 * equality and hash key, and the one string written to and read from a Parcel. The constructor
 * rejects null, so a parcel holding a null string fails when CREATOR rebuilds it.
 */
package com.google.android.libraries.notifications.platform.registration;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Objects;

/** A signed-in Google account, by its account name. */
public final class Gaia implements AccountRepresentation {
  public static final Parcelable.Creator<Gaia> CREATOR =
      new Parcelable.Creator<Gaia>() {
        @Override
        public Gaia createFromParcel(Parcel source) {
          return new Gaia(source.readString());
        }

        @Override
        public Gaia[] newArray(int size) {
          return new Gaia[size];
        }
      };

  public final String accountName;

  public Gaia(String accountName) {
    this.accountName = Objects.requireNonNull(accountName);
  }

  @Override
  public String getAccountId() {
    return accountName;
  }

  @Override
  public boolean equals(Object o) {
    // Names are compared exactly, so two names that differ only in letter case are different
    // accounts.
    return o instanceof Gaia && accountName.equals(((Gaia) o).accountName);
  }

  @Override
  public int hashCode() {
    return accountName.hashCode();
  }

  @Override
  public String toString() {
    return "Gaia(accountName=" + accountName + ")";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(accountName);
  }
}
