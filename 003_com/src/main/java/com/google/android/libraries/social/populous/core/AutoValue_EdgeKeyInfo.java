/*
 * Parcelable edge key made of a container id string and an int container type; its Parcel layout
 * is the string followed by one int.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.social.graph.wire.proto.peopleapi.minimal.ContainerType;

public final class AutoValue_EdgeKeyInfo extends $AutoValue_EdgeKeyInfo implements Parcelable {

  public static final Parcelable.Creator<AutoValue_EdgeKeyInfo> CREATOR =
      new AutoValue_EdgeKeyInfo$1();

  static {
    AutoValue_EdgeKeyInfo.class.getClassLoader();
  }

  public AutoValue_EdgeKeyInfo(
      String containerId,
      int containerType) {
    super(
        containerId,
        containerType);
  }

  public AutoValue_EdgeKeyInfo(Parcel in) {
    // Reads in the order writeToParcel writes: the string first, then the int, which
    // ContainerType's lookup turns into the stored type.
    this(
        in.readString(),
        ContainerType.forNumber$ar$edu$aae0dff2_0(in.readInt()));
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeString(containerId);
    // Writes the stored type minus one, so a stored 3 is written as 2.
    dest.writeInt(containerType$ar$edu - 1);
  }
}
