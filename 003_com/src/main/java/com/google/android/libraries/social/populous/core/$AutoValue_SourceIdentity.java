/*
 * Immutable source identity made of a container type, an id and a device contact lookup key, each
 * returned unchanged by its getter.
 */
package com.google.android.libraries.social.populous.core;

/** Fields and accessors of {@link SourceIdentity}. */
public class $AutoValue_SourceIdentity extends SourceIdentity {
  public final int containerType$ar$edu;
  public final String id;
  public final String deviceContactLookupKey;

  $AutoValue_SourceIdentity(int containerType, String id, String deviceContactLookupKey) {
    // Zero is treated as an unset container type and rejected; id and lookup key may be null.
    if (containerType == 0) {
      throw new NullPointerException("Null containerType");
    }
    this.containerType$ar$edu = containerType;
    this.id = id;
    this.deviceContactLookupKey = deviceContactLookupKey;
  }

  @Override
  public int getContainerType$ar$edu() {
    return containerType$ar$edu;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getDeviceContactLookupKey() {
    return deviceContactLookupKey;
  }
}
