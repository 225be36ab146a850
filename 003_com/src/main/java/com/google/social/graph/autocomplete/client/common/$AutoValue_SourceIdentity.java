/*
 * Immutable identity of a contact source: a required container type plus an optional id and lookup
 * key, compared and hashed on all three. Its builder needs only the container type; the other two
 * pass through as null when unset, so the same container type with different ids gives unequal
 * identities.
 */
package com.google.social.graph.autocomplete.client.common;

import com.google.common.base.Objects;

/** Immutable value holding a source identity's container type, id and lookup key. */
public abstract class $AutoValue_SourceIdentity extends SourceIdentity {
  private final ContainerType containerType;
  private final String id;
  private final String deviceContactLookupKey;

  /**
   * Only containerType is checked; id and deviceContactLookupKey may be null.
   */
  $AutoValue_SourceIdentity(ContainerType containerType, String id, String deviceContactLookupKey) {
    if (containerType == null) {
      throw new NullPointerException("Null containerType");
    }
    this.containerType = containerType;
    this.id = id;
    this.deviceContactLookupKey = deviceContactLookupKey;
  }

  @Override
  public ContainerType getContainerType() {
    return containerType;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getDeviceContactLookupKey() {
    return deviceContactLookupKey;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof SourceIdentity) {
      SourceIdentity other = (SourceIdentity) obj;
      // containerType is known to be non-null and is compared directly, while the two optional
      // strings go through null-tolerant Objects.equal.
      return containerType.equals(other.getContainerType())
          && Objects.equal(id, other.getId())
          && Objects.equal(deviceContactLookupKey, other.getDeviceContactLookupKey());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes as Arrays.hashCode does over the three values, a null id or key adding 0, so the hash
    // agrees with equals.
    return Objects.hashCode(containerType, id, deviceContactLookupKey);
  }

  @Override
  public String toString() {
    return "SourceIdentity{containerType=" + containerType + ", id=" + id
        + ", deviceContactLookupKey=" + deviceContactLookupKey + "}";
  }

  /** Builds the parcelable AutoValue_SourceIdentity; the container type must be set. */
  public static final class Builder extends SourceIdentity.Builder {
    private ContainerType containerType;
    private String id;
    private String deviceContactLookupKey;

    public Builder() {}

    @Override
    public SourceIdentity.Builder setId(String id) {
      this.id = id;
      return this;
    }

    @Override
    public SourceIdentity.Builder setDeviceContactLookupKey(String deviceContactLookupKey) {
      this.deviceContactLookupKey = deviceContactLookupKey;
      return this;
    }

    @Override
    public SourceIdentity.Builder setContainerType(ContainerType containerType) {
      this.containerType = containerType;
      return this;
    }

    @Override
    public SourceIdentity build() {
      // The single required property, so the message names it alone; id and lookup key need no
      // setter call before build.
      if (containerType == null) {
        throw new IllegalStateException("Missing required properties: containerType");
      }
      return new AutoValue_SourceIdentity(containerType, id, deviceContactLookupKey);
    }
  }
}
