package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.common.proto.ReportedEvent;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.AutoValue_TriggeringRulePredicate_TriggeringRuleEvalContext;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.TriggeringRulePredicate;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.TriggeringRulePredicate$TriggeringRuleEvalContext;
import com.google.identity.growth.proto.Promotion$TriggeringRule$TriggeringEvent;

/**
 * Matches a reported visual element event (the reported event's case 2) against a triggering visual
 * element event (the triggering event's case 2). The tree's triggering event message carries only
 * its Clearcut case and the promotion's visual element event no fields, so no triggering event read
 * from the wire is a visual element one and none matches.
 */
public final class VisualElementTriggeringRulePredicate implements TriggeringRulePredicate {
  @Override
  public boolean test(Promotion$TriggeringRule$TriggeringEvent triggeringEvent, TriggeringRulePredicate$TriggeringRuleEvalContext evalContext) {
    ReportedEvent reported = ((AutoValue_TriggeringRulePredicate_TriggeringRuleEvalContext) evalContext).event;
    return triggeringEvent.eventCase_ == 2 && reported.eventCase_ == 2;
  }
}
