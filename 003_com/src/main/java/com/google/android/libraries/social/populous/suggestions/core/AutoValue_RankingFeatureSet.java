/*
 * Immutable snapshot of a RankingFeatureSet$Builder's values, read back through getters. The four
 * counters are stored as primitives and are always present. Every other feature is a boxed value
 * or a String that stays null when the builder never set it.
 */
package com.google.android.libraries.social.populous.suggestions.core;

public final class AutoValue_RankingFeatureSet extends RankingFeatureSet {
  /**
   * Primitives: the builder's build() checks these four for null before calling the constructor,
   * since unboxing a null here would throw.
   */
  public final int timesContacted;
  public final long lastTimeContacted;
  public final int fieldTimesUsed;
  public final long fieldLastTimeUsed;
  /**
   * From here on, null means the feature was never set, so callers of these getters must handle
   * null.
   */
  public final Integer numRawContacts;
  public final Boolean fieldIsSuperPrimary;
  public final Boolean fieldIsPrimary;
  public final Integer pinnedPosition;
  public final Boolean hasNickname;
  public final Boolean hasBirthday;
  public final Boolean hasAvatar;
  public final Boolean hasPostalAddress;
  public final Boolean hasCustomRingtone;
  public final Boolean isPinned;
  public final Boolean isContactStarred;
  public final Boolean isSentToVoicemail;
  public final String ownerAccountName;
  public final String ownerAccountType;
  public final Integer numCommunicationChannels;

  /**
   * Package-private, and build() calls it only after checking the required counters.
   */
  AutoValue_RankingFeatureSet(AutoValue_RankingFeatureSet$Builder b) {
    // Each of these four assignments unboxes, and would throw NullPointerException on a null
    // builder field.
    this.timesContacted = b.timesContacted;
    this.lastTimeContacted = b.lastTimeContacted;
    this.fieldTimesUsed = b.fieldTimesUsed;
    this.fieldLastTimeUsed = b.fieldLastTimeUsed;
    // Copied by reference; later writes to the builder replace its references and leave this
    // object unchanged, since boxed values and strings are immutable.
    this.numRawContacts = b.numRawContacts;
    this.fieldIsSuperPrimary = b.fieldIsSuperPrimary;
    this.fieldIsPrimary = b.fieldIsPrimary;
    this.pinnedPosition = b.pinnedPosition;
    this.hasNickname = b.hasNickname;
    this.hasBirthday = b.hasBirthday;
    this.hasAvatar = b.hasAvatar;
    this.hasPostalAddress = b.hasPostalAddress;
    this.hasCustomRingtone = b.hasCustomRingtone;
    this.isPinned = b.isPinned;
    this.isContactStarred = b.isContactStarred;
    this.isSentToVoicemail = b.isSentToVoicemail;
    this.ownerAccountName = b.ownerAccountName;
    this.ownerAccountType = b.ownerAccountType;
    this.numCommunicationChannels = b.numCommunicationChannels;
  }

  @Override public int getTimesContacted() { return timesContacted; }
  @Override public long getLastTimeContacted() { return lastTimeContacted; }
  @Override public int getFieldTimesUsed() { return fieldTimesUsed; }
  @Override public long getFieldLastTimeUsed() { return fieldLastTimeUsed; }
  /**
   * Boxed getters return null for an unknown feature, not a default such as 0 or false.
   */
  @Override public Integer getNumRawContacts() { return numRawContacts; }
  @Override public Boolean getFieldIsSuperPrimary() { return fieldIsSuperPrimary; }
  @Override public Boolean getFieldIsPrimary() { return fieldIsPrimary; }
  @Override public Integer getPinnedPosition() { return pinnedPosition; }
  @Override public Boolean getHasNickname() { return hasNickname; }
  @Override public Boolean getHasBirthday() { return hasBirthday; }
  @Override public Boolean getHasAvatar() { return hasAvatar; }
  @Override public Boolean getHasPostalAddress() { return hasPostalAddress; }
  @Override public Boolean getHasCustomRingtone() { return hasCustomRingtone; }
  @Override public Boolean getIsPinned() { return isPinned; }
  @Override public Boolean getIsContactStarred() { return isContactStarred; }
  @Override public Boolean getIsSentToVoicemail() { return isSentToVoicemail; }
  @Override public String getOwnerAccountName() { return ownerAccountName; }
  @Override public String getOwnerAccountType() { return ownerAccountType; }
  @Override public Integer getNumCommunicationChannels() { return numCommunicationChannels; }

  @Override
  public String toString() {
    // Prints only five of the nineteen values (timesContacted, lastTimeContacted, fieldTimesUsed,
    // isContactStarred, ownerAccountName), so two sets that differ elsewhere print the same.
    return "RankingFeatureSet{timesContacted=" + timesContacted + ", lastTimeContacted="
        + lastTimeContacted + ", fieldTimesUsed=" + fieldTimesUsed + ", isContactStarred="
        + isContactStarred + ", ownerAccountName=" + ownerAccountName + "}";
  }
}
