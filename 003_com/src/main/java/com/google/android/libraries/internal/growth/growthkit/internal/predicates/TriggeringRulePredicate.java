package com.google.android.libraries.internal.growth.growthkit.internal.predicates;

import com.google.identity.growth.proto.Promotion$TriggeringRule$TriggeringEvent;

/** Tells whether a reported event is one of the events that trigger a promotion. */
public interface TriggeringRulePredicate {
  boolean test(Promotion$TriggeringRule$TriggeringEvent triggeringEvent, TriggeringRulePredicate$TriggeringRuleEvalContext evalContext);
}
