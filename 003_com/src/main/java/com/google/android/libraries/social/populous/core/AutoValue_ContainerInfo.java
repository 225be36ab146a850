/*
 * Immutable container info of a field: a container type number, an encoded container id, and
 * whether it came from a verified field. equals accepts any ContainerInfo and compares through its
 * getters, and hashCode hashes the same three values. writeToParcel stores the type, then the id,
 * then the flag as 1 or 0, and CREATOR reads them back in that order.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** Parcelable container info of a field. */
public final class AutoValue_ContainerInfo extends ContainerInfo {
  private final int containerType;
  private final String encodedContainerId;
  private final boolean isFromVerifiedField;

  AutoValue_ContainerInfo(int containerType, String encodedContainerId, boolean isFromVerifiedField) {
    this.containerType = containerType;
    this.encodedContainerId = encodedContainerId;
    this.isFromVerifiedField = isFromVerifiedField;
  }

  @Override
  public int getContainerType$ar$edu() {
    return containerType;
  }

  @Override
  public String getEncodedContainerId() {
    return encodedContainerId;
  }

  @Override
  public boolean isFromVerifiedField() {
    return isFromVerifiedField;
  }

  @Override
  public boolean equals(Object o) {
    // The id goes through Objects.equals, so two null ids match.
    return o instanceof ContainerInfo && ((ContainerInfo) o).getContainerType$ar$edu() == containerType
        && Objects.equals(((ContainerInfo) o).getEncodedContainerId(), encodedContainerId)
        && ((ContainerInfo) o).isFromVerifiedField() == isFromVerifiedField;
  }

  @Override
  public int hashCode() {
    return Objects.hash(containerType, encodedContainerId, isFromVerifiedField);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeInt(containerType);
    out.writeString(encodedContainerId);
    // The boolean travels as an int, and createFromParcel treats only 1 as true, so any other
    // number reads back as false.
    out.writeInt(isFromVerifiedField ? 1 : 0);
  }

  public static final Parcelable.Creator<AutoValue_ContainerInfo> CREATOR =
      new Parcelable.Creator<AutoValue_ContainerInfo>() {
        @Override
        public AutoValue_ContainerInfo createFromParcel(Parcel in) {
          return new AutoValue_ContainerInfo(in.readInt(), in.readString(), in.readInt() == 1);
        }

        @Override
        public AutoValue_ContainerInfo[] newArray(int size) {
          return new AutoValue_ContainerInfo[size];
        }
      };
}
