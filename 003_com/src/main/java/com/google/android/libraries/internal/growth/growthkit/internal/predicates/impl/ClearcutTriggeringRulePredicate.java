package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.common.proto.ReportedEvent;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.AutoValue_TriggeringRulePredicate_TriggeringRuleEvalContext;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.TriggeringRulePredicate;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.TriggeringRulePredicate$TriggeringRuleEvalContext;
import com.google.identity.growth.proto.Promotion$ClearcutEvent;
import com.google.identity.growth.proto.Promotion$TriggeringRule$TriggeringEvent;

/**
 * Matches a reported Clearcut event against a triggering Clearcut event: the event codes must be
 * equal, and the log source and package too where the triggering event sets them.
 */
public final class ClearcutTriggeringRulePredicate implements TriggeringRulePredicate {
  @Override
  public boolean test(Promotion$TriggeringRule$TriggeringEvent triggeringEvent, TriggeringRulePredicate$TriggeringRuleEvalContext evalContext) {
    ReportedEvent reported = ((AutoValue_TriggeringRulePredicate_TriggeringRuleEvalContext) evalContext).event;
    if (triggeringEvent.eventCase_ != 1 || reported.eventCase_ != 1) {
      return false;
    }
    return matches((Promotion$ClearcutEvent) triggeringEvent.event_, (Promotion$ClearcutEvent) reported.event_);
  }

  /** Whether event is an instance of pattern. */
  public static boolean matches(Promotion$ClearcutEvent pattern, Promotion$ClearcutEvent event) {
    if (pattern.eventCode_ != event.eventCode_) {
      return false;
    }
    if ((pattern.bitField0_ & 1) != 0 && pattern.logSource_ != event.logSource_) {
      return false;
    }
    return pattern.bundleIdentifier_.isEmpty() || pattern.bundleIdentifier_.equals(event.bundleIdentifier_);
  }
}
