package com.google.android.libraries.social.populous.core;

import android.os.Parcelable;

/** Details within an edge key check that describe what a container is. */
public abstract class ContainerInfo implements Parcelable {

  public abstract int getContainerType$ar$edu();

  public abstract String getEncodedContainerId();

  public abstract boolean isFromVerifiedField();

  /** Create a new instance of container info */
  public static ContainerInfo create$ar$edu$6d9cbfa0_0(
      int containerType, String encodedContainerId, boolean isFromVerifiedField) {
    return new AutoValue_ContainerInfo(containerType, encodedContainerId, isFromVerifiedField);
  }
}
