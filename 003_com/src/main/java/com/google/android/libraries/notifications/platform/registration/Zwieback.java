/*
 * Singleton account representation for signed-out users. toAccountRepresentation returns it for a
 * null or empty id, and parceling writes one int that Zwieback$Creator maps back to INSTANCE.
 */
package com.google.android.libraries.notifications.platform.registration;

import android.os.Parcel;
import android.os.Parcelable;

/** Singleton class for an account representation for signed out users. */
public final class Zwieback implements AccountRepresentation {
  public static final Zwieback INSTANCE;
  public static final Parcelable.Creator<Zwieback> CREATOR;

  private Zwieback() {
  }

  static {
    INSTANCE = new Zwieback();
    CREATOR = new Zwieback$Creator();
  }

  @Override
  public final String getAccountId() {
    return "signed_out";
  }

  @Override
  public final int hashCode() {
    // Constant, so every Zwieback hashes alike, matching equals, which is true for any Zwieback
    // instance.
    return -1004849924;
  }

  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof Zwieback)) {
      return false;
    }
    Zwieback other = (Zwieback) object;
    return true;
  }

  public final String toString() {
    return "Zwieback";
  }

  public final int describeContents() {
    return 0;
  }

  public final void writeToParcel(Parcel dest, int flags) {
    dest.getClass();
    dest.writeInt(1);
  }
}
