/*
 * Concrete parcelable affinity context: CREATOR hands incoming Parcel data to the Parcel
 * constructor, which reads the same flag-then-int layout that writeToParcel writes.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_AffinityContext extends $AutoValue_AffinityContext implements Parcelable {

  public static final Parcelable.Creator<AutoValue_AffinityContext> CREATOR =
      new AutoValue_AffinityContext$1();

  static {
    AutoValue_AffinityContext.class.getClassLoader();
  }

  public AutoValue_AffinityContext(final Integer affinityVersion) {
    super(affinityVersion);
  }

  /**
   * Any flag byte other than 0x01 yields a null version and reads no int, so a null version
   * travels as the single byte 0x00.
   */
  public AutoValue_AffinityContext(Parcel in) {
    this(
        in.readByte() == 0x01
            ? Integer.valueOf(in.readInt())
            : null);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // A leading flag byte marks whether the optional version follows.
    dest.writeByte((byte) (affinityVersion == null ? 0x00 : 0x01));
    // Example: version 7 writes 0x01 and then the int 7, while a null version writes only 0x00.
    if (affinityVersion != null) {
      dest.writeInt(affinityVersion);
    }
  }
}
