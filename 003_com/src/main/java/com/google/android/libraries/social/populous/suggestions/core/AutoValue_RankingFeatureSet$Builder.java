/*
 * Carries the values of one contact's ranking features in boxed public fields, where null means
 * not set, and build() turns them into an immutable AutoValue_RankingFeatureSet. Only the four
 * counters have setters here; the other fields are public and are written directly.
 */
package com.google.android.libraries.social.populous.suggestions.core;

/** The four counters are required; the other features stay null when unknown. */
public final class AutoValue_RankingFeatureSet$Builder extends RankingFeatureSet$Builder {
  /**
   * Boxed, so an unset counter (null) can be told apart from a real 0.
   */
  public Integer timesContacted;
  public Long lastTimeContacted;
  public Integer fieldTimesUsed;
  public Long fieldLastTimeUsed;
  public Integer numRawContacts;
  public Boolean fieldIsSuperPrimary;
  public Boolean fieldIsPrimary;
  public Integer pinnedPosition;
  public Boolean hasNickname;
  public Boolean hasBirthday;
  public Boolean hasAvatar;
  public Boolean hasPostalAddress;
  public Boolean hasCustomRingtone;
  public Boolean isPinned;
  public Boolean isContactStarred;
  public Boolean isSentToVoicemail;
  public String ownerAccountName;
  public String ownerAccountType;
  public Integer numCommunicationChannels;

  @Override
  public void setTimesContacted$ar$ds(int timesContacted) {
    this.timesContacted = timesContacted;
  }

  @Override
  public void setLastTimeContacted$ar$ds(long lastTimeContacted) {
    this.lastTimeContacted = lastTimeContacted;
  }

  @Override
  public void setFieldTimesUsed$ar$ds(int fieldTimesUsed) {
    this.fieldTimesUsed = fieldTimesUsed;
  }

  @Override
  public void setFieldLastTimeUsed$ar$ds(long fieldLastTimeUsed) {
    this.fieldLastTimeUsed = fieldLastTimeUsed;
  }

  @Override
  public RankingFeatureSet build() {
    // The message names every missing counter; with only timesContacted set it ends in "
    // lastTimeContacted fieldTimesUsed fieldLastTimeUsed".
    if (timesContacted == null || lastTimeContacted == null || fieldTimesUsed == null
        || fieldLastTimeUsed == null) {
      throw new IllegalStateException("Missing required properties:"
          + (timesContacted == null ? " timesContacted" : "")
          + (lastTimeContacted == null ? " lastTimeContacted" : "")
          + (fieldTimesUsed == null ? " fieldTimesUsed" : "")
          + (fieldLastTimeUsed == null ? " fieldLastTimeUsed" : ""));
    }
    // The constructor unboxes the four counters into primitives, so this check must run first or a
    // null would throw NullPointerException there instead.
    return new AutoValue_RankingFeatureSet(this);
  }
}
