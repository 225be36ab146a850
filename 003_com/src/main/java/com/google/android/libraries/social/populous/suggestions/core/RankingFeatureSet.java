package com.google.android.libraries.social.populous.suggestions.core;

/**
 * The set of features used to compute a score for ranking suggestions.
 */
public abstract class RankingFeatureSet {
    /**
     * The default RankingFeatureSet, with zero contact and field usage counts and timestamps.
     */
    public static final RankingFeatureSet DEFAULT_RANKING_FEATURE_SET;

    static {
        // Built once at class load. Only these four counters and timestamps are given a value
        // here; the boxed features are not set.
        RankingFeatureSet$Builder builder = builder();
        builder.setTimesContacted$ar$ds(0);
        builder.setLastTimeContacted$ar$ds(0L);
        builder.setFieldTimesUsed$ar$ds(0);
        builder.setFieldLastTimeUsed$ar$ds(0L);
        DEFAULT_RANKING_FEATURE_SET = builder.build();
    }

    /**
     * Returns the number of times the contact has been contacted.
     */
    public abstract int getTimesContacted();

    /**
     * Returns the timestamp of the last time the contact was contacted.
     */
    public abstract long getLastTimeContacted();

    /**
     * Returns the number of times the field has been used.
     */
    public abstract int getFieldTimesUsed();

    /**
     * Returns the timestamp of the last time the field was used.
     */
    public abstract long getFieldLastTimeUsed();

    /**
     * Returns the number of raw contacts.
     */
    public abstract Integer getNumRawContacts();

    /**
     * Returns whether the field is marked as super primary.
     */
    public abstract Boolean getFieldIsSuperPrimary();

    /**
     * Returns whether the field is marked as primary.
     */
    public abstract Boolean getFieldIsPrimary();

    /**
     * Returns the position of the contact among the pinned contacts.
     */
    public abstract Integer getPinnedPosition();

    /**
     * Returns whether the contact has a nickname.
     */
    public abstract Boolean getHasNickname();

    /**
     * Returns whether the contact has a birthday.
     */
    public abstract Boolean getHasBirthday();

    /**
     * Returns whether the contact has an avatar.
     */
    public abstract Boolean getHasAvatar();

    /**
     * Returns whether the contact has a postal address.
     */
    public abstract Boolean getHasPostalAddress();

    /**
     * Returns whether the contact has a custom ringtone.
     */
    public abstract Boolean getHasCustomRingtone();

    /**
     * Returns whether the contact is pinned.
     */
    public abstract Boolean getIsPinned();

    /**
     * Returns whether the contact is starred.
     */
    public abstract Boolean getIsContactStarred();

    /**
     * Returns whether the contact has been sent to voicemail.
     */
    public abstract Boolean getIsSentToVoicemail();

    /**
     * Returns the name of the owner account.
     */
    public abstract String getOwnerAccountName();

    /**
     * Returns the type of the owner account.
     */
    public abstract String getOwnerAccountType();

    /**
     * Returns the number of communication channels of the contact.
     */
    public abstract Integer getNumCommunicationChannels();

    /**
     * Returns a new builder for RankingFeatureSet.
     */
    public static RankingFeatureSet$Builder builder() {
        // Each call returns a fresh builder, independent of DEFAULT_RANKING_FEATURE_SET.
        return new AutoValue_RankingFeatureSet$Builder();
    }
}
