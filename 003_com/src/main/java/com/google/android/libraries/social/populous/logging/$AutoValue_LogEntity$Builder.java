/*
 * Mutable builder for log entities. Every field has a boxed or reference type, so null marks a
 * property that is not yet set. Fields can be written directly, as the parcel reader does, through
 * the narrow setters, or copied all at once from an existing entity. autoBuild checks the fifteen
 * required properties and then passes this builder to the AutoValue_LogEntity constructor, which
 * unboxes them. The two provenance getters and the person entity type check throw on unset values
 * for callers that need them before building.
 */
package com.google.android.libraries.social.populous.logging;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.libraries.social.populous.core.Provenance;
import java.util.EnumSet;
import social.logs.SocialAffinityProto$SocialAffinityExtension$SmartAddressEntityMetadata;

/** The builder of {@link LogEntity}s; the fields are set directly or through the setters. */
public class $AutoValue_LogEntity$Builder extends LogEntity$Builder {
  /**
   * Required, like every other Integer and Boolean field except callbackLatency.
   */
  public Integer affinityVersion;
  /**
   * Optional: autoBuild leaves it unchecked, so it can reach the entity as null, as can
   * displayName, email, encodedProfileId, focusContactId, phone, query and the smart address
   * metadata.
   */
  public Integer callbackLatency;
  public String displayName;
  public String email;
  public String encodedProfileId;
  public Integer entityType$ar$edu;
  public Integer fieldLevelPosition;
  public String fieldLoggingId;
  public Long focusContactId;
  public Boolean hasAvatar;
  public Boolean hasDisplayNameMatches;
  public Boolean hasFieldMatches;
  public Boolean isExternalEventSource;
  public Boolean isPlaceholder;
  public Integer personEntityType$ar$edu;
  public Integer personLevelPosition;
  public String personLoggingId;
  public EnumSet<Provenance> personProvenance;
  public String phone;
  public EnumSet<Provenance> provenance;
  public String query;
  public SocialAffinityProto$SocialAffinityExtension$SmartAddressEntityMetadata smartAddressEntityMetadata;
  public Boolean boosted;

  public $AutoValue_LogEntity$Builder() {}

  /**
   * Used by AutoValue_LogEntity.toBuilder; each primitive getter result is boxed, so the numeric
   * and boolean properties start out set.
   */
  $AutoValue_LogEntity$Builder(LogEntity source) {
    this.affinityVersion = source.getAffinityVersion();
    this.callbackLatency = source.getCallbackLatency();
    this.displayName = source.getDisplayName();
    this.email = source.getEmail();
    this.encodedProfileId = source.getEncodedProfileId();
    this.entityType$ar$edu = source.getEntityType$ar$edu();
    this.fieldLevelPosition = source.getFieldLevelPosition();
    this.fieldLoggingId = source.getFieldLoggingId();
    this.focusContactId = source.getFocusContactId();
    this.hasAvatar = source.getHasAvatar();
    this.hasDisplayNameMatches = source.getHasDisplayNameMatches();
    this.hasFieldMatches = source.getHasFieldMatches();
    this.isExternalEventSource = source.getIsExternalEventSource();
    this.isPlaceholder = source.getIsPlaceholder();
    this.personEntityType$ar$edu = source.getPersonEntityType$ar$edu();
    this.personLevelPosition = source.getPersonLevelPosition();
    this.personLoggingId = source.getPersonLoggingId();
    this.personProvenance = source.getPersonProvenance();
    this.phone = source.getPhone();
    this.provenance = source.getProvenance();
    this.query = source.getQuery();
    this.smartAddressEntityMetadata = source.getSmartAddressEntityMetadata();
    this.boosted = source.isBoosted();
  }

  /**
   * Each setter boxes its argument into the matching field; passing null to either of the two
   * set-valued setters leaves that property unset for autoBuild.
   */
  @Override public void setAffinityVersion$ar$ds(int i) { this.affinityVersion = i; }
  @Override public void setBoosted$ar$ds(boolean z) { this.boosted = z; }
  @Override public void setFieldLevelPosition$ar$ds(int i) { this.fieldLevelPosition = i; }
  @Override public void setHasAvatar$ar$ds$e6ccb29_0(boolean z) { this.hasAvatar = z; }
  @Override public void setHasDisplayNameMatches$ar$ds(boolean z) { this.hasDisplayNameMatches = z; }
  @Override public void setHasFieldMatches$ar$ds(boolean z) { this.hasFieldMatches = z; }
  @Override public void setIsExternalEventSource$ar$ds(boolean z) { this.isExternalEventSource = z; }
  @Override public void setIsPlaceholder$ar$ds(boolean z) { this.isPlaceholder = z; }
  @Override public void setPersonLevelPosition$ar$ds(int i) { this.personLevelPosition = i; }
  @Override public void setPersonProvenance$ar$ds(EnumSet<Provenance> set) { this.personProvenance = set; }
  @Override public void setProvenance$ar$ds$e319a585_0(EnumSet<Provenance> set) { this.provenance = set; }

  @Override
  public EnumSet<Provenance> getPersonProvenance() {
    // An unset set is reported by an IllegalStateException instead of being returned as null.
    if (personProvenance == null) {
      throw new IllegalStateException("Property \"personProvenance\" has not been set");
    }
    return personProvenance;
  }

  @Override
  public EnumSet<Provenance> getProvenance() {
    if (provenance == null) {
      throw new IllegalStateException("Property \"provenance\" has not been set");
    }
    return provenance;
  }

  /** Fails unless the person entity type was set (it has no default). */
  @Override
  public void getPersonEntityType$ar$edu$ar$ds() {
    // Both null and 0 count as not set here, while autoBuild checks for null alone; nothing is
    // returned when the check passes.
    if (personEntityType$ar$edu == null || personEntityType$ar$edu == 0) {
      throw new IllegalStateException("Property \"personEntityType\" has not been set");
    }
  }

  @Override
  public LogEntity autoBuild() {
    // Collects the name of every missing required property, in check order, before failing, so one
    // exception lists them all; with only hasAvatar and boosted unset the message reads "Missing
    // required properties: hasAvatar boosted".
    StringBuilder missing = new StringBuilder();
    if (this.affinityVersion == null) { missing.append(" affinityVersion"); }
    if (this.entityType$ar$edu == null) { missing.append(" entityType$ar$edu"); }
    if (this.fieldLevelPosition == null) { missing.append(" fieldLevelPosition"); }
    if (this.fieldLoggingId == null) { missing.append(" fieldLoggingId"); }
    if (this.hasAvatar == null) { missing.append(" hasAvatar"); }
    if (this.hasDisplayNameMatches == null) { missing.append(" hasDisplayNameMatches"); }
    if (this.hasFieldMatches == null) { missing.append(" hasFieldMatches"); }
    if (this.isExternalEventSource == null) { missing.append(" isExternalEventSource"); }
    if (this.isPlaceholder == null) { missing.append(" isPlaceholder"); }
    if (this.personEntityType$ar$edu == null) { missing.append(" personEntityType$ar$edu"); }
    if (this.personLevelPosition == null) { missing.append(" personLevelPosition"); }
    if (this.personLoggingId == null) { missing.append(" personLoggingId"); }
    if (this.personProvenance == null) { missing.append(" personProvenance"); }
    if (this.provenance == null) { missing.append(" provenance"); }
    if (this.boosted == null) { missing.append(" boosted"); }
    if (missing.length() > 0) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // The entity's constructor unboxes the required Integer and Boolean fields, which the checks
    // above have made non-null.
    return new AutoValue_LogEntity(this);
  }
}
