/*
 * Holds the extended data of a DynamiteExtendedData: three int codes for dnd state, entity type
 * and presence, plus an optional member count, avatar URL, developer name, description and
 * organization info. The constructor stores each argument as given, without null checks. The class
 * supplies field-by-field equality, hashing and a string form over all eight values.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Fields, accessors and value equality of {@link DynamiteExtendedData}. */
public abstract class $AutoValue_DynamiteExtendedData extends DynamiteExtendedData {
  public final int dndState$ar$edu;
  public final int entityType$ar$edu$b823d8e8_0;
  public final int presence$ar$edu;
  public final Long memberCount;
  public final String avatarUrl;
  public final String developerName;
  public final String description;
  public final DynamiteExtendedData$OrganizationInfo organizationInfo;

  /**
   * Callers must pass dnd state, entity type and presence in exactly this order; the three ints
   * share a type, so a swap would still compile.
   */
  $AutoValue_DynamiteExtendedData(int dndState, int entityType, int presence, Long memberCount, String avatarUrl, String developerName, String description, DynamiteExtendedData$OrganizationInfo organizationInfo) {
    this.dndState$ar$edu = dndState;
    this.entityType$ar$edu$b823d8e8_0 = entityType;
    this.presence$ar$edu = presence;
    this.memberCount = memberCount;
    this.avatarUrl = avatarUrl;
    this.developerName = developerName;
    this.description = description;
    this.organizationInfo = organizationInfo;
  }

  @Override
  public int getPresence$ar$edu() {
    return presence$ar$edu;
  }

  @Override
  public int getDndState$ar$edu() {
    return dndState$ar$edu;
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
  public Long getMemberCount() {
    return memberCount;
  }

  /**
   * Returns the stored entity type code; the getter and the field carry different suffixes but
   * hold the same value.
   */
  @Override
  public int getEntityType$ar$edu$d3122ae3_0() {
    return entityType$ar$edu$b823d8e8_0;
  }

  @Override
  public DynamiteExtendedData$OrganizationInfo getOrganizationInfo() {
    return organizationInfo;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only subclasses of this class can match, so another DynamiteExtendedData implementation with
    // equal values is not equal.
    if (!(o instanceof $AutoValue_DynamiteExtendedData)) {
      return false;
    }
    $AutoValue_DynamiteExtendedData that = ($AutoValue_DynamiteExtendedData) o;
    // The three ints are compared with ==, and the object fields with Objects.equals, so a null on
    // both sides counts as a match and a null on one side does not.
    return this.dndState$ar$edu == that.dndState$ar$edu && this.entityType$ar$edu$b823d8e8_0 == that.entityType$ar$edu$b823d8e8_0 && this.presence$ar$edu == that.presence$ar$edu && java.util.Objects.equals(this.memberCount, that.memberCount) && java.util.Objects.equals(this.avatarUrl, that.avatarUrl) && java.util.Objects.equals(this.developerName, that.developerName) && java.util.Objects.equals(this.description, that.description) && java.util.Objects.equals(this.organizationInfo, that.organizationInfo);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal objects get equal hashes.
    return java.util.Objects.hash(dndState$ar$edu, entityType$ar$edu$b823d8e8_0, presence$ar$edu, memberCount, avatarUrl, developerName, description, organizationInfo);
  }

  @Override
  public String toString() {
    return "DynamiteExtendedData{dndState=" + dndState$ar$edu + ", entityType=" + entityType$ar$edu$b823d8e8_0 + ", presence=" + presence$ar$edu + ", memberCount=" + memberCount + ", avatarUrl=" + avatarUrl + ", developerName=" + developerName + ", description=" + description + ", organizationInfo=" + organizationInfo + "}";
  }
}
