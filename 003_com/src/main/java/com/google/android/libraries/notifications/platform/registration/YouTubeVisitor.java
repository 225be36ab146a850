/*
 * Singleton signed-out account representation that parcels as a single int and unparcels back to
 * INSTANCE through YouTubeVisitor$Creator.
 */
package com.google.android.libraries.notifications.platform.registration;

import android.os.Parcel;
import android.os.Parcelable;

/** Singleton account representation for signed-out YouTube visitors. */
public final class YouTubeVisitor implements AccountRepresentation {
  public static final YouTubeVisitor INSTANCE;
  public static final Parcelable.Creator<YouTubeVisitor> CREATOR;

  private YouTubeVisitor() {
  }

  static {
    INSTANCE = new YouTubeVisitor();
    CREATOR = new YouTubeVisitor$Creator();
  }

  @Override
  public final String getAccountId() {
    // Zwieback returns the same id, yet the two are never equal, because each equals accepts only
    // its own type.
    return "signed_out";
  }

  @Override
  public final int hashCode() {
    // A constant hash keeps hashCode consistent with equals, which treats every YouTubeVisitor as
    // equal.
    return -436297177;
  }

  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof YouTubeVisitor)) {
      return false;
    }
    YouTubeVisitor other = (YouTubeVisitor) object;
    return true;
  }

  public final String toString() {
    return "YouTubeVisitor";
  }

  public final int describeContents() {
    return 0;
  }

  public final void writeToParcel(Parcel dest, int flags) {
    // Throws NullPointerException when dest is null, before anything is written.
    dest.getClass();
    dest.writeInt(1);
  }
}
