package com.google.social.graph.autocomplete.client.common;

import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

/**
 * Identifies a source of data within a container.
 */
@AutoValue
public abstract class SourceIdentity {

  SourceIdentity() {}

  /**
   * A container specific identifier of a logical collection of data which should be treated as a
   * unit.
   */
  @Nullable
  public abstract String getId();

  /**
   * The lookup key of the device contact.
   */
  @Nullable
  public abstract String getDeviceContactLookupKey();

  /** The {@link ContainerType} that this container identity belongs to */
  public abstract ContainerType getContainerType();

  @AutoValue.Builder
  public abstract static class Builder {

    // @formatter:off
        Builder() {}

        public abstract Builder setId(String id);
        public abstract Builder setDeviceContactLookupKey(String deviceContactLookupKey);
        /**
         * Must be called with a non-null value before build().
         */
        public abstract Builder setContainerType(ContainerType containerType);
        public abstract SourceIdentity build();

        // @formatter:on
  }
}
