/*
 * Identifies the container behind an edge key by an id string and a container type, as an
 * immutable value. Both parts are required, and the constructor rejects nulls.
 */
package com.google.social.graph.autocomplete.client.common;

/** Immutable value holding an edge key's container id and type. */
abstract class $AutoValue_EdgeKeyInfo extends EdgeKeyInfo {
  private final String containerId;
  private final ContainerType containerType;

  $AutoValue_EdgeKeyInfo(String containerId, ContainerType containerType) {
    // The id is checked and stored before the type is checked. With both null, the exception names
    // containerId.
    if (containerId == null) {
      throw new NullPointerException("Null containerId");
    }
    this.containerId = containerId;
    if (containerType == null) {
      throw new NullPointerException("Null containerType");
    }
    this.containerType = containerType;
  }

  @Override
  public String getContainerId() {
    return containerId;
  }

  @Override
  public ContainerType getContainerType() {
    return containerType;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof EdgeKeyInfo) {
      EdgeKeyInfo other = (EdgeKeyInfo) obj;
      // Compares both parts directly, which relies on the non-null checks in the constructor.
      return containerId.equals(other.getContainerId())
          && containerType.equals(other.getContainerType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the id hash with the constant, multiplies by 1000003, then XORs in the type's hash.
    return ((containerId.hashCode() ^ 1000003) * 1000003) ^ containerType.hashCode();
  }

  @Override
  public String toString() {
    return "EdgeKeyInfo{containerId=" + containerId + ", containerType=" + containerType + "}";
  }
}
