/*
 * Describes an extended entity by its type, presence, an optional member count and optional avatar
 * URL, developer name and description, as an immutable value. The constructor rejects a missing
 * type or presence. Equality, hash and string form cover all six properties in declaration order,
 * tolerating nulls in the optional ones.
 */
package com.google.social.graph.autocomplete.client.common;

import com.google.common.base.Objects;

/** Immutable value holding the properties of a {@link DynamiteExtendedData}. */
public abstract class $AutoValue_DynamiteExtendedData extends DynamiteExtendedData {
  private final EntityType entityType;
  private final Presence presence;
  private final Long memberCount;
  private final String avatarUrl;
  private final String developerName;
  private final String description;

  $AutoValue_DynamiteExtendedData(
      EntityType entityType,
      Presence presence,
      Long memberCount,
      String avatarUrl,
      String developerName,
      String description) {
    // Type and presence are checked in that order, each before it is stored. If both are null, the
    // exception names entityType.
    if (entityType == null) {
      throw new NullPointerException("Null entityType");
    }
    this.entityType = entityType;
    if (presence == null) {
      throw new NullPointerException("Null presence");
    }
    this.presence = presence;
    // Member count is a boxed Long, so an unknown count is carried as null rather than as 0.
    this.memberCount = memberCount;
    this.avatarUrl = avatarUrl;
    this.developerName = developerName;
    this.description = description;
  }

  @Override
  public EntityType getEntityType() {
    return entityType;
  }

  @Override
  public Presence getPresence() {
    return presence;
  }

  @Override
  public Long getMemberCount() {
    return memberCount;
  }

  @Override
  public String getAvatarUrl() {
    return avatarUrl;
  }

  @Override
  public String getDeveloperName() {
    return developerName;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof DynamiteExtendedData) {
      DynamiteExtendedData other = (DynamiteExtendedData) obj;
      // Objects.equal is used even for the two required fields. A null optional property only
      // matches null on the other side.
      return Objects.equal(entityType, other.getEntityType())
          && Objects.equal(presence, other.getPresence())
          && Objects.equal(memberCount, other.getMemberCount())
          && Objects.equal(avatarUrl, other.getAvatarUrl())
          && Objects.equal(developerName, other.getDeveloperName())
          && Objects.equal(description, other.getDescription());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Guava's Objects.hashCode combines the six values like Arrays.hashCode, so a null contributes
    // 0 at its position.
    return Objects.hashCode(entityType, presence, memberCount, avatarUrl, developerName, description);
  }

  @Override
  public String toString() {
    // Null optional properties print as the word null, for example memberCount=null.
    return "DynamiteExtendedData{"
        + "entityType=" + entityType + ", "
        + "presence=" + presence + ", "
        + "memberCount=" + memberCount + ", "
        + "avatarUrl=" + avatarUrl + ", "
        + "developerName=" + developerName + ", "
        + "description=" + description
        + "}";
  }
}
