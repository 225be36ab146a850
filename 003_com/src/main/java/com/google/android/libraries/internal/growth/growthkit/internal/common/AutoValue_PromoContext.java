/*
 * Immutable value holder for one promotion shown to an account. The constructor stores six fields
 * and the getters return them unchanged. equals, hashCode and toString are derived from those same
 * six fields. No collaborator metadata is stored here, so clearing it does nothing and toString
 * always prints it as null.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.common;

import com.google.common.collect.ImmutableMap;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosResponse$Promotion;
import com.google.notifications.frontend.data.VersionedIdentifier;

public final class AutoValue_PromoContext extends PromoContext {

  private final String accountName;

  private final PromoProvider$GetPromosResponse$Promotion promotion;

  private final long triggeringEventTimeMs;

  private final ImmutableMap actionTypeIntentMap;

  private final VersionedIdentifier versionedIdentifier;

  private final String representativeTargetId;

  /**
   * No argument is checked. promotion and actionTypeIntentMap must be non-null because equals and
   * hashCode dereference them directly, while the other three references may be null.
   */
  public AutoValue_PromoContext(
      String accountName,
      PromoProvider$GetPromosResponse$Promotion promotion,
      long triggeringEventTimeMs,
      ImmutableMap actionTypeIntentMap,
      VersionedIdentifier versionedIdentifier,
      String representativeTargetId) {
    this.accountName = accountName;
    this.promotion = promotion;
    this.triggeringEventTimeMs = triggeringEventTimeMs;
    this.actionTypeIntentMap = actionTypeIntentMap;
    this.versionedIdentifier = versionedIdentifier;
    this.representativeTargetId = representativeTargetId;
  }

  @Override
  public String getAccountName() {
    return accountName;
  }

  @Override
  public PromoProvider$GetPromosResponse$Promotion getPromotion() {
    return promotion;
  }

  @Override
  public long getTriggeringEventTimeMs() {
    return triggeringEventTimeMs;
  }

  @Override
  public ImmutableMap getActionTypeIntentMap() {
    return actionTypeIntentMap;
  }

  @Override
  public VersionedIdentifier getVersionedIdentifier() {
    return versionedIdentifier;
  }

  @Override
  public String getRepresentativeTargetId() {
    return representativeTargetId;
  }

  @Override
  public void clearCollaboratorMetadata() {}

  @Override
  public String toString() {
    return "PromoContext{"
        + "accountName=" + accountName + ", "
        + "promotion=" + promotion + ", "
        + "triggeringEventTimeMs=" + triggeringEventTimeMs + ", "
        + "actionTypeIntentMap=" + actionTypeIntentMap + ", "
        + "versionedIdentifier=" + versionedIdentifier + ", "
        + "representativeTargetId=" + representativeTargetId + ", "
        + "collaboratorMetadata=" + null
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any PromoContext and reads the other side through its getters, so a different
    // subclass with equal field values also compares equal.
    if (o instanceof PromoContext) {
      PromoContext that = (PromoContext) o;
      // The three nullable fields use a null-tolerant comparison, and the trigger time is compared
      // as a primitive.
      if (((this.accountName == null) ? (that.getAccountName() == null) : this.accountName.equals(that.getAccountName()))
           && (this.promotion.equals(that.getPromotion()))
           && (this.triggeringEventTimeMs == that.getTriggeringEventTimeMs())
           && (this.actionTypeIntentMap.equals(that.getActionTypeIntentMap()))
           && ((this.versionedIdentifier == null) ? (that.getVersionedIdentifier() == null) : this.versionedIdentifier.equals(that.getVersionedIdentifier()))
           && ((this.representativeTargetId == null) ? (that.getRepresentativeTargetId() == null) : this.representativeTargetId.equals(that.getRepresentativeTargetId()))) {
        that.clearCollaboratorMetadata();
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in the same order as equals and multiplies by 1000003 before each one, so
    // objects that are equal under equals hash alike; a null field contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (accountName == null) ? 0 : accountName.hashCode();
    h$ *= 1000003;
    h$ ^= promotion.hashCode();
    h$ *= 1000003;
    // Folds the long into an int by xoring its high and low halves: 0x100000002 gives 1 ^
    // 0x100000002 = 0x100000003, which truncates to 3.
    h$ ^= (int) ((triggeringEventTimeMs >>> 32) ^ triggeringEventTimeMs);
    h$ *= 1000003;
    h$ ^= actionTypeIntentMap.hashCode();
    h$ *= 1000003;
    h$ ^= (versionedIdentifier == null) ? 0 : versionedIdentifier.hashCode();
    h$ *= 1000003;
    h$ ^= (representativeTargetId == null) ? 0 : representativeTargetId.hashCode();
    h$ *= 1000003;
    return h$;
  }

}
