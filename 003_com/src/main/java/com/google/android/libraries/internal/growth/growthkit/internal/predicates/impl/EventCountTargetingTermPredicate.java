/*
 * Counts how often the events a targeting term names were logged. It sums the eval context's
 * per-event counts for each stored event that matches one of the predicate's events. It then
 * checks the sum against the predicate's bounds, writing a verbose line when the sum falls outside
 * them.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.debug.PromoEvalLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.AutoValue_TargetingRulePredicate_TargetingRuleEvalContext;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.TargetingRulePredicate$TargetingRuleEvalContext;
import com.google.identity.growth.proto.Promotion$ClearcutEvent;
import com.google.identity.growth.proto.Promotion$ClientTargetingEvent;
import com.google.identity.growth.proto.Promotion$EventCountPredicate;

import java.util.Map;

/**
 * Holds when the account saw the predicate's events a number of times within [min, max); without
 * a max the count has no upper bound.
 */
public final class EventCountTargetingTermPredicate {
  /**
   * Receives a verbose line only when the count falls outside its bounds.
   */
  private final PromoEvalLogger promoEvalLogger;

  public EventCountTargetingTermPredicate(PromoEvalLogger promoEvalLogger) {
    this.promoEvalLogger = promoEvalLogger;
  }

  public boolean test(Promotion$EventCountPredicate predicate, TargetingRulePredicate$TargetingRuleEvalContext evalContext) {
    AutoValue_TargetingRulePredicate_TargetingRuleEvalContext context = (AutoValue_TargetingRulePredicate_TargetingRuleEvalContext) evalContext;
    int count = 0;
    // A stored event that matches several of the predicate's events is added once per match: two
    // matching predicate events and a stored count of 3 give 6.
    for (Object eventObject : predicate.clientEvent_) {
      Promotion$ClientTargetingEvent event = (Promotion$ClientTargetingEvent) eventObject;
      // Only event case 1 is read as a Clearcut event; events of any other case add nothing to the
      // count.
      if (event.eventCase_ != 1) {
        continue;
      }
      for (Map.Entry entry : (Iterable<Map.Entry>) context.clearcutEventCounts.entrySet()) {
        if (ClearcutTriggeringRulePredicate.matches((Promotion$ClearcutEvent) event.event_, (Promotion$ClearcutEvent) entry.getKey())) {
          count += (Integer) entry.getValue();
        }
      }
    }
    // Bit 2 of bitField0_ tells whether a max was set. With min 2 and no max, a count of 5 holds;
    // with min 2 and max 5, a count of 5 fails.
    boolean holds = count >= predicate.minValueInclusive_ && ((predicate.bitField0_ & 2) == 0 || count < predicate.maxValueExclusive_);
    if (!holds) {
      // The max is printed even when unset, as whatever value the field holds.
      promoEvalLogger.logVerbose(context.promoContext, "Event count %d outside [%d, %d).", count, predicate.minValueInclusive_, predicate.maxValueExclusive_);
    }
    return holds;
  }
}
