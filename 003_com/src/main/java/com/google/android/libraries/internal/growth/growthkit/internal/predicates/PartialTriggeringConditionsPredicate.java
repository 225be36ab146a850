package com.google.android.libraries.internal.growth.growthkit.internal.predicates;

/** One of the device conditions of a triggered promotion; all of them must hold. */
public interface PartialTriggeringConditionsPredicate extends TriggeringConditionsPredicate {
}
