/*
 * Builds AdRule, ConditionalAd, AdSpace and AdSlot protos by writing their generated fields, then
 * checks AdUtil.selectConditionalAd. The slot's share percent picks between its two spaces. An ad
 * whose rule evaluates false is never returned, and an ad without a condition is returned when it
 * is the only one left. Null comes back when no ad passes, or when a space has fewer percent
 * entries than ads. A provider is installed in Globals.adViewProvider before the calls and cleared
 * in tearDown.
 */
package com.google.apps.dots.android.molecule.internal.data;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.apps.dots.android.molecule.api.AdViewProvider;
import com.google.apps.dots.android.molecule.api.AdViewProvider$AdRuleEvaluator;
import com.google.apps.dots.android.molecule.internal.Globals;
import com.google.apps.dots.proto.DotsPostRendering$AdRule;
import com.google.apps.dots.proto.DotsPostRendering$AdSlot;
import com.google.apps.dots.proto.DotsPostRendering$AdSpace;
import com.google.apps.dots.proto.DotsPostRendering$ConditionalAd;
import com.google.protobuf.GeneratedMessageLite;

import host.ProgramTestRunner;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * An article's ad slot picks the Google-sold or the publisher-sold space by its share, drops the
 * ads whose rule fails (rules combine by AND, OR and negation), and draws one of the rest.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class AdUtilTest {
  /**
   * Operator values written into AdRule.operator_. ALWAYS_TRUE with negate set gives the rule that
   * always fails.
   */
  private static final int ALWAYS_TRUE = 0;
  private static final int AND_SUBRULES = 1;
  private static final int OR_SUBRULES = 2;

  /**
   * Minimal provider that returns a null rule evaluator and does nothing on destroy.
   */
  private final AdViewProvider provider = new AdViewProvider() {
    @Override public AdViewProvider$AdRuleEvaluator getAdRuleEvaluator() { return null; }
    @Override public void onDestroy(String postId) {}
  };

  @After
  public void tearDown() {
    Globals.adViewProvider = null;
  }

  /**
   * Builds a rule with the given operator, negate flag and subrules. subrules_ is replaced by a
   * mutable copy so that addAll can append to it.
   */
  private static DotsPostRendering$AdRule rule(int operator, boolean negate,
      DotsPostRendering$AdRule... subrules) {
    DotsPostRendering$AdRule rule = DotsPostRendering$AdRule.DEFAULT_INSTANCE.createBuilder().instance;
    rule.operator_ = operator;
    rule.negate_ = negate;
    rule.bitField0_ |= negate ? 5 : 1;
    rule.subrules_ = GeneratedMessageLite.mutableCopy(rule.subrules_);
    rule.subrules_.addAll(Arrays.asList(subrules));
    return rule;
  }

  /**
   * PASSES is ALWAYS_TRUE without negation, and FAILS is the same rule negated.
   */
  private static final DotsPostRendering$AdRule PASSES = rule(ALWAYS_TRUE, false);
  private static final DotsPostRendering$AdRule FAILS = rule(ALWAYS_TRUE, true);

  /**
   * A null condition leaves the ad without a rule.
   */
  private static DotsPostRendering$ConditionalAd ad(String adId, DotsPostRendering$AdRule condition) {
    DotsPostRendering$ConditionalAd ad =
        DotsPostRendering$ConditionalAd.DEFAULT_INSTANCE.createBuilder().instance;
    ad.adId_ = adId;
    if (condition != null) {
      ad.condition_ = condition;
      ad.bitField0_ |= 4;
    }
    return ad;
  }

  /**
   * Gives every ad an equal share of 1/n, so two ads get 0.5 each and percent_ lines up index by
   * index with conditionalAds_.
   */
  private static DotsPostRendering$AdSpace space(DotsPostRendering$ConditionalAd... ads) {
    DotsPostRendering$AdSpace space = DotsPostRendering$AdSpace.DEFAULT_INSTANCE.createBuilder().instance;
    space.conditionalAds_ = GeneratedMessageLite.mutableCopy(space.conditionalAds_);
    space.conditionalAds_.addAll(Arrays.asList(ads));
    space.percent_ = GeneratedMessageLite.mutableCopy(space.percent_);
    for (int i = 0; i < ads.length; i++) {
      space.percent_.addFloat(1f / ads.length);
    }
    return space;
  }

  /**
   * A share of 100 makes every call here pick the first space, and 0 picks the second, as
   * theShareChoosesTheSpace checks.
   */
  private static DotsPostRendering$AdSlot slot(int googleSoldSharePercent,
      DotsPostRendering$AdSpace googleSold, DotsPostRendering$AdSpace publisherSold) {
    DotsPostRendering$AdSlot slot = DotsPostRendering$AdSlot.DEFAULT_INSTANCE.createBuilder().instance;
    slot.googleSoldInventorySharePercent_ = googleSoldSharePercent;
    slot.googleSoldAdSpace_ = googleSold;
    slot.publisherSoldAdSpace_ = publisherSold;
    slot.bitField0_ |= 7;
    return slot;
  }

  @Test
  public void adsWhoseRuleFailsAreNeverDrawn() {
    Globals.adViewProvider = provider;
    DotsPostRendering$ConditionalAd kept = ad("kept", null);
    DotsPostRendering$AdSpace oneLeft = space(ad("failing", FAILS), kept);
    // Across five different post ids the failing ad is never returned, so the kept ad comes back
    // every time.
    for (int i = 0; i < 5; i++) {
      assertSame(kept, AdUtil.selectConditionalAd(slot(100, oneLeft, null), "post" + i, "slot"));
    }

    // An OR of FAILS and PASSES passes. In the combined space, the AND of PASSES and FAILS fails,
    // an OR with no subrules fails, and FAILS fails, so "either" is the only ad left to return.
    DotsPostRendering$ConditionalAd either = ad("either", rule(OR_SUBRULES, false, FAILS, PASSES));
    DotsPostRendering$AdSpace combined = space(
        ad("both", rule(AND_SUBRULES, false, PASSES, FAILS)), either,
        ad("none", rule(OR_SUBRULES, false)), ad("failing", FAILS));
    assertSame(either, AdUtil.selectConditionalAd(slot(100, combined, null), "post", "slot"));

    // When every ad in the chosen space fails, null is returned.
    assertNull(AdUtil.selectConditionalAd(
        slot(100, space(ad("a", FAILS), ad("b", FAILS)), null), "post", "slot"));
  }

  @Test
  public void theShareChoosesTheSpace() {
    Globals.adViewProvider = provider;
    DotsPostRendering$ConditionalAd google = ad("google", null);
    DotsPostRendering$ConditionalAd publisher = ad("publisher", null);
    assertSame(google,
        AdUtil.selectConditionalAd(slot(100, space(google), space(publisher)), "post", "slot"));
    assertSame(publisher,
        AdUtil.selectConditionalAd(slot(0, space(google), space(publisher)), "post", "slot"));

    DotsPostRendering$AdSpace malformed = space(google, publisher);
    // Removing one percent entry leaves two ads against one share. The selection then returns null
    // rather than picking either ad.
    malformed.percent_.remove(1);
    assertNull(AdUtil.selectConditionalAd(slot(100, malformed, null), "post", "slot"));
  }
}
