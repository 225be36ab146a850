/*
 * Scores a merged device contact, or one of its fields, by summing weight times featureValue
 * raised to exponent over a list of scoring params. Each param names a feature type, and the
 * static FEATURE_GENERATORS map turns that type into a number, using the RankingFeatureSet plus a
 * FeatureSideInput built once per scorer from the current time and account name. The constructor
 * splits the given params into a contact-level list and a field-level list, each falling back to
 * its own default. computeDeviceAffinity then picks one list depending on its contactLevel flag.
 */
package com.google.android.libraries.social.populous.suggestions.devicecontactfilter;

import com.google.android.libraries.social.populous.suggestions.core.RankingFeatureSet;
import com.google.android.libraries.social.populous.suggestions.core.RankingFeatureType;
import com.google.android.libraries.social.populous.suggestions.core.RankingScoringParam;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * A utility class that computes the affinity score of a contact merged from one or more raw
 * contacts in the device's address book.
 *
 * <p>This class consumes a set of {@link RankingScoringParam}s. The scoring mechanism sums, over
 * the contact-level scoring params, the weighted power of each ranking feature value.
 */
public final class AndroidLibDeviceContactScorer {
  /**
   * Zero feature values are skipped when summing, so an absent, false or null feature never adds
   * anything, even when its exponent is zero or negative.
   */
  private static final double NO_OP = 0F;

  /**
   * Maps each supported feature type to a generator that reads it from the feature set; Boolean
   * and Integer features go through the helpers below, so null becomes 0.
   */
  private static final Map<RankingFeatureType, ScoringFeatureGenerator> FEATURE_GENERATORS;

  static {
    ImmutableMap.Builder<RankingFeatureType, ScoringFeatureGenerator> featureGenerators =
        new ImmutableMap.Builder<>();
    featureGenerators.put(
        RankingFeatureType.TIMES_CONTACTED,
        (rankingFeatures, featureSideInput) -> rankingFeatures.getTimesContacted());
    // Elapsed milliseconds are truncated to whole seconds, so a last contact 90,500 ms before the
    // side-input time gives 90.
    featureGenerators.put(
        RankingFeatureType.SECONDS_SINCE_LAST_TIME_CONTACTED,
        (rankingFeatures, featureSideInput) ->
            TimeUnit.MILLISECONDS.toSeconds(
                featureSideInput.getCurrentTimeMillis() - rankingFeatures.getLastTimeContacted()));
    featureGenerators.put(
        RankingFeatureType.IS_SECONDARY_GOOGLE_ACCOUNT,
        (rankingFeatures, featureSideInput) -> {
          // Returns 1.0 only for an owner account of type com.google whose name differs from the
          // scorer's account name; any other owner type, or the scorer's own account, gives 0.
          if (!"com.google".equals(rankingFeatures.getOwnerAccountType())) {
            return NO_OP;
          }
          return featureSideInput.getAccountName().equals(rankingFeatures.getOwnerAccountName())
              ? NO_OP
              : 1.0;
        });
    featureGenerators.put(
        RankingFeatureType.FIELD_TIMES_USED,
        (rankingFeatures, featureSideInput) -> rankingFeatures.getFieldTimesUsed());
    featureGenerators.put(
        RankingFeatureType.FIELD_SECONDS_SINCE_LAST_TIME_USED,
        (rankingFeatures, featureSideInput) ->
            TimeUnit.MILLISECONDS.toSeconds(
                featureSideInput.getCurrentTimeMillis() - rankingFeatures.getFieldLastTimeUsed()));
    featureGenerators.put(
        RankingFeatureType.IS_CONTACT_STARRED,
        (rankingFeatures, featureSideInput) ->
            getBooleanFeatureValue(rankingFeatures.getIsContactStarred()));
    featureGenerators.put(
        RankingFeatureType.HAS_POSTAL_ADDRESS,
        (rankingFeatures, featureSideInput) ->
            getBooleanFeatureValue(rankingFeatures.getHasPostalAddress()));
    featureGenerators.put(
        RankingFeatureType.HAS_NICKNAME,
        (rankingFeatures, featureSideInput) ->
            getBooleanFeatureValue(rankingFeatures.getHasNickname()));
    featureGenerators.put(
        RankingFeatureType.HAS_BIRTHDAY,
        (rankingFeatures, featureSideInput) ->
            getBooleanFeatureValue(rankingFeatures.getHasBirthday()));
    featureGenerators.put(
        RankingFeatureType.HAS_CUSTOM_RINGTONE,
        (rankingFeatures, featureSideInput) ->
            getBooleanFeatureValue(rankingFeatures.getHasCustomRingtone()));
    featureGenerators.put(
        RankingFeatureType.HAS_AVATAR,
        (rankingFeatures, featureSideInput) ->
            getBooleanFeatureValue(rankingFeatures.getHasAvatar()));
    featureGenerators.put(
        RankingFeatureType.IS_SENT_TO_VOICEMAIL,
        (rankingFeatures, featureSideInput) ->
            getBooleanFeatureValue(rankingFeatures.getIsSentToVoicemail()));
    featureGenerators.put(
        RankingFeatureType.IS_PINNED,
        (rankingFeatures, featureSideInput) ->
            getBooleanFeatureValue(rankingFeatures.getIsPinned()));
    featureGenerators.put(
        RankingFeatureType.PINNED_POSITION,
        (rankingFeatures, featureSideInput) ->
            getIntegerFeatureValue(rankingFeatures.getPinnedPosition()));
    featureGenerators.put(
        RankingFeatureType.NUM_COMMUNICATION_CHANNELS,
        (rankingFeatures, featureSideInput) ->
            getIntegerFeatureValue(rankingFeatures.getNumCommunicationChannels()));
    featureGenerators.put(
        RankingFeatureType.NUM_RAW_CONTACTS,
        (rankingFeatures, featureSideInput) ->
            getIntegerFeatureValue(rankingFeatures.getNumRawContacts()));
    featureGenerators.put(
        RankingFeatureType.FIELD_IS_PRIMARY,
        (rankingFeatures, featureSideInput) ->
            getBooleanFeatureValue(rankingFeatures.getFieldIsPrimary()));
    featureGenerators.put(
        RankingFeatureType.FIELD_IS_SUPER_PRIMARY,
        (rankingFeatures, featureSideInput) ->
            getBooleanFeatureValue(rankingFeatures.getFieldIsSuperPrimary()));
    // buildOrThrow fails if any feature type was put twice.
    FEATURE_GENERATORS = featureGenerators.buildOrThrow();
  }

  /**
   * With weight 1.5 and exponent 0.25, a contact reached 16 times scores 1.5 * 16^0.25 = 1.5 * 2 =
   * 3.0.
   */
  private static final ImmutableList<RankingScoringParam> DEFAULT_CONTACT_LEVEL_SCORING_PARAMS =
      ImmutableList.of(
          RankingScoringParam.builder()
              .setFeatureType(RankingFeatureType.TIMES_CONTACTED)
              .setWeight(1.5)
              .setExponent(0.25)
              .build());

  private static final ImmutableList<RankingScoringParam> DEFAULT_FIELD_LEVEL_SCORING_PARAMS =
      ImmutableList.of(
          RankingScoringParam.builder()
              .setFeatureType(RankingFeatureType.FIELD_TIMES_USED)
              .setWeight(1.5)
              .setExponent(0.25)
              .build());

  /**
   * Assigned only in the constructor and never empty afterwards, because each level falls back to
   * its default list.
   */
  private ImmutableList<RankingScoringParam> contactsLevelScoringParams;
  private ImmutableList<RankingScoringParam> fieldLevelScoringParams;
  /**
   * Holds the time and account name once, so every score from one scorer measures elapsed seconds
   * against the same moment.
   */
  private final FeatureSideInput featureSideInput;

  /**
   * @param currentTimeMillis System time used for ranking feature generators.
   * @param accountName Name of the account used for computing the contact score.
   * @param scoringParams Scoring params; defaults are used for a level that has none.
   */
  /** A scorer for the account's contacts as of now. */
  public AndroidLibDeviceContactScorer(
      String accountName, ImmutableList<RankingScoringParam> scoringParams) {
    this(System.currentTimeMillis(), accountName, scoringParams);
  }

  /**
   * Lets the caller fix the time that the seconds-since features are measured against, instead of
   * reading the system clock.
   */
  protected AndroidLibDeviceContactScorer(
      long currentTimeMillis,
      String accountName,
      ImmutableList<RankingScoringParam> scoringParams) {

    // Both levels take their defaults when no params are given.
    if (scoringParams == null || scoringParams.isEmpty()) {
      contactsLevelScoringParams = DEFAULT_CONTACT_LEVEL_SCORING_PARAMS;
      fieldLevelScoringParams = DEFAULT_FIELD_LEVEL_SCORING_PARAMS;
    } else {
      ImmutableList.Builder<RankingScoringParam> contactLevelBuilder = ImmutableList.builder();
      ImmutableList.Builder<RankingScoringParam> fieldLevelBuilder = ImmutableList.builder();

      for (RankingScoringParam param : scoringParams) {
        // The feature type's isContactLevelFeature flag decides which list a param joins, keeping
        // the params' order within each list.
        if (param.getFeatureType().isContactLevelFeature) {
          contactLevelBuilder.add(param);
        } else {
          fieldLevelBuilder.add(param);
        }
      }

      contactsLevelScoringParams = contactLevelBuilder.build();
      // Each level falls back on its own, so passing only a FIELD_TIMES_USED param keeps it for
      // fields while contacts still use the default TIMES_CONTACTED param.
      if (contactsLevelScoringParams.isEmpty()) {
        contactsLevelScoringParams = DEFAULT_CONTACT_LEVEL_SCORING_PARAMS;
      }
      fieldLevelScoringParams = fieldLevelBuilder.build();
      if (fieldLevelScoringParams.isEmpty()) {
        fieldLevelScoringParams = DEFAULT_FIELD_LEVEL_SCORING_PARAMS;
      }
    }

    this.featureSideInput = new AutoValue_FeatureSideInput(currentTimeMillis, accountName);
  }

  /**
   * Only Boolean.TRUE gives 1.0; false and null both give 0.
   */
  public static double getBooleanFeatureValue(Boolean feature) {
    return Boolean.TRUE.equals(feature) ? 1.0 : NO_OP;
  }

  /**
   * Null gives 0, which the scoring loops then skip.
   */
  public static double getIntegerFeatureValue(Integer feature) {
    return feature == null ? NO_OP : feature.doubleValue();
  }



  /**
   * Sums the contact-level params only; unlike the field-level loop it does not skip a missing
   * generator, so every contact-level param's type must be in FEATURE_GENERATORS.
   */
  public double computeDeviceAffinity$ar$ds(RankingFeatureSet rankingFeatures) {

    double deviceContactScore = 0.0;
    for (RankingScoringParam scoringParam : contactsLevelScoringParams) {
      ScoringFeatureGenerator featureGenerator =
          FEATURE_GENERATORS.get(scoringParam.getFeatureType());
      double featureValue = featureGenerator.getFeatureValue(rankingFeatures, featureSideInput);
      double weight = scoringParam.getWeight();
      double exponent = scoringParam.getExponent();
      // A zero value adds nothing; otherwise, for example, a value of 81 with weight 2 and
      // exponent 0.5 adds 2 * 9 = 18.
      deviceContactScore += (featureValue == NO_OP) ? NO_OP : weight * Math.pow(featureValue, exponent);
    }

    return deviceContactScore;
  }

  /**
   * The contact-level affinity when contactLevel is set, else the same sum over the field-level
   * scoring params.
   */
  public double computeDeviceAffinity(RankingFeatureSet rankingFeatures, boolean contactLevel) {
    // The contact-level case goes through the same sum as computeDeviceAffinity$ar$ds, so both
    // entry points agree.
    if (contactLevel) {
      return computeDeviceAffinity$ar$ds(rankingFeatures);
    }
    double deviceFieldScore = 0.0;
    for (RankingScoringParam scoringParam : fieldLevelScoringParams) {
      ScoringFeatureGenerator featureGenerator =
          FEATURE_GENERATORS.get(scoringParam.getFeatureType());
      // A field-level param whose type has no generator is ignored rather than failing.
      if (featureGenerator == null) {
        continue;
      }
      double featureValue = featureGenerator.getFeatureValue(rankingFeatures, featureSideInput);
      // Uses the same zero-skip rule as the contact-level sum, so the two levels compute their
      // scores in the same way.
      deviceFieldScore += (featureValue == NO_OP)
          ? NO_OP : scoringParam.getWeight() * Math.pow(featureValue, scoringParam.getExponent());
    }
    return deviceFieldScore;
  }
}
