/*
 * Decides which conditional ad fills an ad slot. selectConditionalAd picks the Google-sold or
 * publisher-sold ad space with a random draw, zeroes the share of each conditional ad whose rule
 * fails, rescales the others, and draws one ad by cumulative share. isAdRuleSatisfied walks a rule
 * tree recursively: it handles negation and AND/OR over subrules itself, and passes leaf
 * comparisons to the evaluator from Globals.adViewProvider. The per-post seeds are kept in that
 * provider's postIdToSeedMap, so draws for a post and slot repeat across calls.
 */
package com.google.apps.dots.android.molecule.internal.data;

import com.google.android.libraries.bind.logging.Logd;
import com.google.apps.dots.android.molecule.api.AdViewProvider;
import com.google.apps.dots.android.molecule.api.AdViewProvider$AdRuleEvaluator;
import com.google.apps.dots.android.molecule.api.AdViewProvider$AdRuleEvaluator$ClientKey;
import com.google.apps.dots.android.molecule.internal.Globals;
import com.google.apps.dots.proto.DotsPostRendering$AdRule;
import com.google.apps.dots.proto.DotsPostRendering$AdRule$Builder;
import com.google.apps.dots.proto.DotsPostRendering$AdRule$ClientKey;
import com.google.apps.dots.proto.DotsPostRendering$AdRule$Operator;
import com.google.apps.dots.proto.DotsPostRendering$AdSlot;
import com.google.apps.dots.proto.DotsPostRendering$AdSpace;
import com.google.apps.dots.proto.DotsPostRendering$AdSpace$Builder;
import com.google.apps.dots.proto.DotsPostRendering$ConditionalAd;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;

import java.util.Iterator;
import java.util.Random;
import java.util.UUID;

public final class AdUtil {
    private static final Logd LOGD = Logd.get(AdUtil.class);
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/molecule/internal/data/AdUtil");

    /**
     * A null rule counts as satisfied, and so does a rule with bit 1 of bitField0_ clear, so an
     * empty condition never blocks an ad.
     */
    private static boolean isAdRuleSatisfied(DotsPostRendering$AdRule adRule) {
        if (adRule == null || (adRule.bitField0_ & 1) == 0) {
            return true;
        }
        if (adRule.negate_) {
            // Evaluates the rule without negation and inverts the result.
            DotsPostRendering$AdRule$Builder builder = adRule.toBuilder();
            builder.copyOnWrite();
            DotsPostRendering$AdRule affected = builder.instance;
            // Clearing negate_ on the copy makes the recursive call take the plain branch; without
            // it the call would recurse on a negated rule forever.
            affected.bitField0_ |= 4;
            affected.negate_ = false;
            return !isAdRuleSatisfied(builder.build());
        } else {
            AdViewProvider$AdRuleEvaluator evaluator =
                    Globals.adViewProvider.getAdRuleEvaluator();
            // With no key bit set, clientKey stays 0, and every leaf operator's key check below
            // then rejects the rule.
            int clientKey = 0;
            if ((adRule.bitField0_ & 2) != 0) {
                int keyNumber = DotsPostRendering$AdRule$ClientKey.forNumber$ar$edu$6bfbb156_0(adRule.clientKey_);
                // A zero result from the lookup falls back to 1, the same fallback the operator
                // uses below.
                if (keyNumber == 0) {
                    keyNumber = 1;
                }
                // Maps the proto client key onto the evaluator's client key; unknown keys stay 0.
                int[] clientKeys = AdViewProvider$AdRuleEvaluator$ClientKey.values$ar$edu$8ffed72e_0();
                // The loop reads a fixed eight entries of the values array and stops at the first
                // one equal to keyNumber.
                for (int i = 0; i < 8; i++) {
                    int candidate = clientKeys[i];
                    if (candidate == 0) {
                        throw null;
                    }
                    if (candidate == keyNumber) {
                        clientKey = candidate;
                        break;
                    }
                }
            }
            // An operator number of 0 becomes 1, and case 1 accepts unconditionally.
            int operator = 1;
            int operatorNumber = DotsPostRendering$AdRule$Operator.forNumber$ar$edu$1c8bd088_0(adRule.operator_);
            if (operatorNumber != 0) {
                operator = operatorNumber;
            }
            switch (operator) {
                case 1:
                    return true;
                case 2:
                    // All subrules must be satisfied.
                    Iterator it = adRule.subrules_.iterator();
                    // AND short-circuits on the first failing subrule; with no subrules it returns
                    // true.
                    while (it.hasNext()) {
                        if (!isAdRuleSatisfied((DotsPostRendering$AdRule) it.next())) {
                            return false;
                        }
                    }
                    return true;
                case 3:
                    // At least one subrule must be satisfied.
                    Iterator it2 = adRule.subrules_.iterator();
                    // OR short-circuits on the first passing subrule; with no subrules it returns
                    // false.
                    while (it2.hasNext()) {
                        if (isAdRuleSatisfied((DotsPostRendering$AdRule) it2.next())) {
                            return true;
                        }
                    }
                    return false;
                case 4:
                    // Only client key 8 is passed on; any other key logs a warning and fails the
                    // rule.
                    if (clientKey == 8) {
                        return evaluator.evaluateIsTrue$ar$edu(8);
                    }
                    LOGD.w("Only ClientKey.ON_METERED_CONNECTION allowed with Operator.IS_TRUE");
                    return false;
                case 5:
                    // EQUALS passes both stringValues_ and longValues_, so the evaluator can
                    // compare either kind for the allowed keys.
                    if (clientKey != 1 && clientKey != 2 && clientKey != 3 && clientKey != 4 && clientKey != 6) {
                        LOGD.w(
                                "Only APP_VERSION, ANDROID_VERSION, COUNTRY, LANGUAGE, or DEVICE_TYPE client keys are allowed with Operator.EQUALS");
                        return false;
                    }
                    return evaluator.evaluateEquals$ar$ds$ar$edu(clientKey, adRule.stringValues_, adRule.longValues_);
                case 6:
                    if (clientKey != 1 && clientKey != 2) {
                        LOGD.w(
                                "Only APP_VERSION, or ANDROID_VERSION client keys are allowed with Operator.LESS_THAN");
                        return false;
                    }
                    return evaluator.evaluateLessThan$ar$ds$ar$edu(clientKey, adRule.stringValues_, adRule.longValues_);
                case 7:
                    if (clientKey != 1 && clientKey != 2) {
                        LOGD.w(
                                "Only APP_VERSION, or ANDROID_VERSION client keys are allowed with Operator.GREATER_THAN");
                        return false;
                    }
                    return evaluator.evaluateGreaterThan$ar$ds$ar$edu(clientKey, adRule.stringValues_, adRule.longValues_);
                case 8:
                    if (clientKey != 5 && clientKey != 3) {
                        LOGD.w(
                                "Only EXPERIMENT_IDS or COUNTRY client keys are allowed with Operator.CONTAINS_ANY");
                        return false;
                    }
                    return evaluator.evaluateContainsAny$ar$ds$ar$edu(clientKey, adRule.stringValues_);
                case 9:
                    if (clientKey == 5) {
                        return evaluator.evaluateContainsAll$ar$ds$ar$edu(5, adRule.stringValues_);
                    }
                    LOGD.w(
                            "Only EXPERIMENT_IDS or COUNTRY client keys are allowed with Operator.CONTAINS_ALL");
                    return false;
                // Any operator number outside 1 to 9 lands here and is treated as a regex match on
                // stringValues_.
                default:
                    if (clientKey != 1 && clientKey != 3 && clientKey != 4) {
                        LOGD.w("Only APP_VERSION, COUNTRY, or LANGUAGE client keys are allowed with Operator.MATCHES_REGEX");
                        return false;
                    }
                    return evaluator.evaluateMatchesRegex$ar$edu(clientKey, adRule.stringValues_);
            }
        }
    }

    static DotsPostRendering$ConditionalAd selectConditionalAd(DotsPostRendering$AdSlot adSlot, String postId, String adSlotId) {
        // The seed is kept per post so that repeated selections for the same slot stay stable.
        AdViewProvider adViewProvider = Globals.adViewProvider;
        String seed = (String) adViewProvider.postIdToSeedMap.get(postId);
        if (seed == null) {
            seed = UUID.randomUUID().toString();
            adViewProvider.postIdToSeedMap.put(postId, seed);
        }
        String slotPart = String.valueOf(adSlotId);
        // The seed plus the slot id is hashed to an int and widened to a long, so the same post
        // and slot always give the same Random sequence; a null slot id takes part as the text
        // "null".
        long randomSeed = String.valueOf(seed).concat(slotPart).hashCode();
        Random random = new Random(randomSeed);
        DotsPostRendering$AdSpace adSpace;
        // This branch does not consume a nextFloat, so the ad draw below then uses the first value
        // of the sequence instead of the second.
        if (Globals.adViewProvider.getAlwaysShowGoogleSoldAds()) {
            adSpace = adSlot.googleSoldAdSpace_;
            if (adSpace == null) {
                adSpace = DotsPostRendering$AdSpace.DEFAULT_INSTANCE;
            }
        } else if (random.nextFloat() * 100.0F < adSlot.googleSoldInventorySharePercent_) {
            adSpace = adSlot.googleSoldAdSpace_;
            if (adSpace == null) {
                adSpace = DotsPostRendering$AdSpace.DEFAULT_INSTANCE;
            }
        } else {
            adSpace = adSlot.publisherSoldAdSpace_;
            if (adSpace == null) {
                adSpace = DotsPostRendering$AdSpace.DEFAULT_INSTANCE;
            }
        }
        if (adSpace == null) {
            return null;
        }
        DotsPostRendering$AdSpace$Builder builder = adSpace.toBuilder();
        // Ads whose condition fails get no share; the rest are scaled up to fill it.
        float removedPercent = 0.0F;
        for (int i = 0; i < builder.instance.conditionalAds_.size(); i++) {
            DotsPostRendering$ConditionalAd conditionalAd = builder.instance.conditionalAds_
                    .get(i);
            // Only ads with bit 4 of bitField0_ set have a condition checked; the others keep
            // their share.
            if ((conditionalAd.bitField0_ & 4) != 0) {
                DotsPostRendering$AdRule condition = conditionalAd.condition_;
                if (condition == null) {
                    condition = DotsPostRendering$AdRule.DEFAULT_INSTANCE;
                }
                if (!isAdRuleSatisfied(condition)) {
                    // The percent list is read by the ad's index, so percents must line up
                    // one-to-one with conditionalAds_.
                    removedPercent += builder.getPercent(i);
                    builder.setPercent(i, 0.0F);
                }
            }
        }
        // Shares are fractions of 1. With shares 0.5, 0.3 and 0.2 and the middle ad failing, 0.3
        // is removed and the others become 0.5/0.7 ≈ 0.714 and 0.2/0.7 ≈ 0.286. If every share is
        // removed, none is rescaled, and the draw below returns null.
        if (removedPercent < 1.0F) {
            for (int i = 0; i < builder.instance.percent_.size(); i++) {
                builder.setPercent(i, builder.getPercent(i) / (1.0F - removedPercent));
            }
        }
        DotsPostRendering$AdSpace space = builder.build();
        // An empty space, or one whose ad and percent counts differ, is logged as malformed and
        // yields no ad.
        if (space.conditionalAds_.size() != 0 && space.percent_.size() != 0
                && space.conditionalAds_.size() == space.percent_.size()) {
            float target = random.nextFloat();
            float cumulative = 0.0F;
            // The first ad whose running total exceeds the target is chosen: for target 0.8 and
            // shares 0.714, 0 and 0.286, the totals are 0.714, 0.714 and 1.0, so the third ad
            // wins. If rounding leaves the total at or below the target, no ad is returned.
            for (int i = 0; i < space.percent_.size(); i++) {
                cumulative += space.percent_.getFloat(i);
                if (cumulative > target) {
                    return space.conditionalAds_.get(i);
                }
            }
            return null;
        }
        logger.atWarning()
                .withInjectedLogSite("com/google/apps/dots/android/molecule/internal/data/AdUtil",
                "selectConditionalAd", 56, "AdUtil.java").log("AdSpace not formed correctly: %s", space);
        return null;
    }
}
