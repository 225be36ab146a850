package com.google.android.libraries.notifications.platform.registration;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Objects;

/** A delegated Google account, by its obfuscated Gaia id. */
public final class DelegatedGaia implements AccountRepresentation {
  public static final Parcelable.Creator<DelegatedGaia> CREATOR =
      new Parcelable.Creator<DelegatedGaia>() {
        @Override
        public DelegatedGaia createFromParcel(Parcel source) {
          // Reads back the single string that writeToParcel wrote. A null string there makes the
          // constructor's non-null check throw.
          return new DelegatedGaia(source.readString());
        }

        @Override
        public DelegatedGaia[] newArray(int size) {
          return new DelegatedGaia[size];
        }
      };

  public final String obfuscatedGaiaId;

  public DelegatedGaia(String obfuscatedGaiaId) {
    // Rejecting null here keeps every instance's id non-null, which equals and hashCode rely on.
    this.obfuscatedGaiaId = Objects.requireNonNull(obfuscatedGaiaId);
  }

  @Override
  public String getAccountId() {
    return obfuscatedGaiaId;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof DelegatedGaia && obfuscatedGaiaId.equals(((DelegatedGaia) o).obfuscatedGaiaId);
  }

  @Override
  public int hashCode() {
    return obfuscatedGaiaId.hashCode();
  }

  @Override
  public String toString() {
    return "DelegatedGaia(obfuscatedGaiaId=" + obfuscatedGaiaId + ")";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(obfuscatedGaiaId);
  }
}
