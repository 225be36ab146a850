package com.google.android.libraries.internal.growth.growthkit.internal.predicates;

import com.google.identity.growth.proto.Promotion$TriggeringRule$TriggeringConditions;

/** Tells whether the device conditions of a triggered promotion hold now. */
public interface TriggeringConditionsPredicate {
  boolean test(Promotion$TriggeringRule$TriggeringConditions conditions, TriggeringConditionsPredicate$TriggeringConditionsEvalContext evalContext);
}
