/*
 * Tests one app-state term of a targeting rule. It looks the state id up in the context's
 * appStates and compares the value by kind: an integer against the predicate's range, a string
 * against its list. A term that fails is reported to the PromoEvalLogger.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.debug.PromoEvalLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.AutoValue_TargetingRulePredicate_TargetingRuleEvalContext;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.TargetingRulePredicate$TargetingRuleEvalContext;
import com.google.android.libraries.internal.growth.growthkit.lifecycle.GrowthKitCallbacks$AppStateValue;
import com.google.identity.growth.proto.Promotion$AppStatePredicate;
import com.google.identity.growth.proto.Promotion$IntRange;
import com.google.identity.growth.proto.Promotion$StringList;

/**
 * Holds when the app's value of the state is a number within the predicate's range, or a string
 * among the predicate's strings. A missing or invalid value never holds.
 */
public final class AppStateTargetingTermPredicate {
  private final PromoEvalLogger promoEvalLogger;

  public AppStateTargetingTermPredicate(PromoEvalLogger promoEvalLogger) {
    this.promoEvalLogger = promoEvalLogger;
  }

  public boolean test(Promotion$AppStatePredicate predicate, TargetingRulePredicate$TargetingRuleEvalContext evalContext) {
    AutoValue_TargetingRulePredicate_TargetingRuleEvalContext context = (AutoValue_TargetingRulePredicate_TargetingRuleEvalContext) evalContext;
    // The value is null when the app has reported no state under this id, and the term then fails.
    GrowthKitCallbacks$AppStateValue value = (GrowthKitCallbacks$AppStateValue) context.appStates.get(predicate.stateId_);
    boolean holds = false;
    // Case 2 holds an IntRange and case 3 a StringList; any other case, or a value of the other
    // kind, leaves holds false.
    if (value != null && predicate.satisfiedConditionsCase_ == 2 && value.getKind() == GrowthKitCallbacks$AppStateValue.KIND_INTEGER) {
      Promotion$IntRange range = (Promotion$IntRange) predicate.satisfiedConditions_;
      int number = value.integerValue();
      // The minimum is always applied, while the maximum is applied only when its bit is set. For
      // example, with a minimum of 5 and a set maximum of 10, the values 5 and 9 hold but 4 and 10
      // fail; without the maximum, any value of 5 or more holds.
      holds = number >= range.minValueInclusive_ && ((range.bitField0_ & 2) == 0 || number < range.maxValueExclusive_);
    } else if (value != null && predicate.satisfiedConditionsCase_ == 3 && value.getKind() == GrowthKitCallbacks$AppStateValue.KIND_STRING) {
      holds = ((Promotion$StringList) predicate.satisfiedConditions_).value_.contains(value.stringValue());
    }
    if (!holds) {
      // Logs the state id and the value, which may be null.
      promoEvalLogger.logVerbose(context.promoContext, "App state [%s] is %s.", predicate.stateId_, value);
    }
    return holds;
  }
}
