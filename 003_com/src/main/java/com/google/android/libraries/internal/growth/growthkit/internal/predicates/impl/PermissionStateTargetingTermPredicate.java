/*
 * Looks up how many times a targeting term's permission was requested, using the eval context's
 * per-permission counts, and compares that number with the term's lower bound.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.debug.PromoEvalLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.AutoValue_TargetingRulePredicate_TargetingRuleEvalContext;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.TargetingRulePredicate$TargetingRuleEvalContext;
import com.google.identity.growth.proto.Promotion$AndroidPermissionStatePredicate;

/** Holds when the app asked for the permission at least the predicate's number of times. */
public final class PermissionStateTargetingTermPredicate {
  private final PromoEvalLogger promoEvalLogger;

  public PermissionStateTargetingTermPredicate(PromoEvalLogger promoEvalLogger) {
    this.promoEvalLogger = promoEvalLogger;
  }

  public boolean test(Promotion$AndroidPermissionStatePredicate predicate, TargetingRulePredicate$TargetingRuleEvalContext evalContext) {
    AutoValue_TargetingRulePredicate_TargetingRuleEvalContext context = (AutoValue_TargetingRulePredicate_TargetingRuleEvalContext) evalContext;
    // Keyed by the predicate's permission type number; a type that was never requested has no
    // entry.
    Integer requests = (Integer) context.permissionRequestCounts.get(predicate.type_);
    // An absent count reads as 0, so a bound of 0 always holds and a bound of 1 fails for a
    // permission never requested.
    int count = requests == null ? 0 : requests;
    // Only a lower bound applies: with a bound of 2, three requests hold, while one request fails
    // and is logged.
    if (count < predicate.presentPromptRequestCountLowerBoundInclusive_) {
      promoEvalLogger.logVerbose(context.promoContext, "Permission [%d] asked %d times.", predicate.type_, count);
      return false;
    }
    return true;
  }
}
