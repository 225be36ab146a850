package com.google.android.libraries.social.populous.suggestions.devicecontactfilter;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.social.populous.suggestions.core.AutoValue_RankingFeatureSet$Builder;
import com.google.android.libraries.social.populous.suggestions.core.RankingFeatureSet;
import com.google.android.libraries.social.populous.suggestions.core.RankingFeatureType;
import com.google.android.libraries.social.populous.suggestions.core.RankingScoringParam;
import com.google.common.collect.ImmutableList;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Device contacts are ranked by an affinity summed over the contact-level features: weight times
 * the feature's value to the exponent, features of value zero adding nothing.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class AndroidLibDeviceContactScorerTest {
  private static final long NOW = 1_000_000L;

  @Test
  public void withoutParamsTheScoreGrowsWithTheFourthRootOfTimesContacted() {
    AndroidLibDeviceContactScorer scorer = new AndroidLibDeviceContactScorer(NOW, "me@example.com", null);

    // 1.5 * 16^0.25
    assertEquals(3.0, scorer.computeDeviceAffinity$ar$ds(contact(16, 0, null, null)), 1e-9);
    assertEquals(0.0, scorer.computeDeviceAffinity$ar$ds(contact(0, 0, null, null)), 0);
  }

  @Test
  public void givenParamsScoreRecencyAndOtherAccountsEachLevelFallingBackOnItsOwn() {
    AndroidLibDeviceContactScorer scorer = new AndroidLibDeviceContactScorer(NOW, "me@example.com",
        ImmutableList.of(
            param(RankingFeatureType.SECONDS_SINCE_LAST_TIME_CONTACTED, 1, 0.5),
            param(RankingFeatureType.IS_SECONDARY_GOOGLE_ACCOUNT, 2, 1),
            // Zero (not starred) is skipped, not raised to a negative power.
            param(RankingFeatureType.IS_CONTACT_STARRED, 1, -1),
            // A field-level param does not count in the contact's affinity.
            param(RankingFeatureType.FIELD_TIMES_USED, 100, 1)));

    // Contacted 400 s ago: 1 * 400^0.5; kept by another Google account: + 2.
    assertEquals(22.0, scorer.computeDeviceAffinity$ar$ds(
        contact(16, NOW - 400_000, "other@example.com", "com.google")), 1e-9);
    // The scorer's own account, or an account of another type, is not a secondary Google account.
    assertEquals(20.0, scorer.computeDeviceAffinity$ar$ds(
        contact(16, NOW - 400_000, "me@example.com", "com.google")), 1e-9);
    assertEquals(20.0, scorer.computeDeviceAffinity$ar$ds(
        contact(16, NOW - 400_000, "other@example.com", "com.example")), 1e-9);

    // Only field-level params given: the contact level keeps its default (times contacted).
    AndroidLibDeviceContactScorer fieldOnly = new AndroidLibDeviceContactScorer(NOW, "me@example.com",
        ImmutableList.of(param(RankingFeatureType.FIELD_TIMES_USED, 100, 1)));
    assertEquals(3.0, fieldOnly.computeDeviceAffinity$ar$ds(contact(16, 0, null, null)), 1e-9);
  }

  private static RankingFeatureSet contact(int timesContacted, long lastTimeContacted,
      String ownerAccountName, String ownerAccountType) {
    AutoValue_RankingFeatureSet$Builder builder = (AutoValue_RankingFeatureSet$Builder) RankingFeatureSet.builder();
    builder.setTimesContacted$ar$ds(timesContacted);
    builder.setLastTimeContacted$ar$ds(lastTimeContacted);
    builder.setFieldTimesUsed$ar$ds(5);
    builder.setFieldLastTimeUsed$ar$ds(0);
    builder.ownerAccountName = ownerAccountName;
    builder.ownerAccountType = ownerAccountType;
    builder.isContactStarred = false;
    return builder.build();
  }

  private static RankingScoringParam param(RankingFeatureType type, double weight, double exponent) {
    return RankingScoringParam.builder().setFeatureType(type).setWeight(weight).setExponent(exponent).build();
  }
}
