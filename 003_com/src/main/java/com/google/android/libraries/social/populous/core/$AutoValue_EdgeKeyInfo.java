/*
 * Pairs a container id string with an int container type code and gives EdgeKeyInfo value equality
 * over the pair.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.social.graph.wire.proto.peopleapi.minimal.ContainerType;

/** Fields, accessors and value equality of {@link EdgeKeyInfo}. */
public abstract class $AutoValue_EdgeKeyInfo extends EdgeKeyInfo {
  public final String containerId;
  public final int containerType$ar$edu;

  $AutoValue_EdgeKeyInfo(String containerId, int containerType) {
    this.containerId = containerId;
    this.containerType$ar$edu = containerType;
  }

  @Override
  public int getContainerType$ar$edu() {
    return containerType$ar$edu;
  }

  @Override
  public String getContainerId() {
    return containerId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only subclasses of $AutoValue_EdgeKeyInfo can match; the id is compared with Objects.equals,
    // so two null ids match, and the type with ==.
    if (!(o instanceof $AutoValue_EdgeKeyInfo)) {
      return false;
    }
    $AutoValue_EdgeKeyInfo that = ($AutoValue_EdgeKeyInfo) o;
    return java.util.Objects.equals(this.containerId, that.containerId) && this.containerType$ar$edu == that.containerType$ar$edu;
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal keys, including ones with a null id, hash
    // alike.
    return java.util.Objects.hash(containerId, containerType$ar$edu);
  }

  @Override
  public String toString() {
    return "EdgeKeyInfo{containerId=" + containerId + ", containerType=" + containerType$ar$edu + "}";
  }
}
