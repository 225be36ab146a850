package com.google.android.libraries.internal.growth.growthkit.internal.predicates;

/** The account and promotion whose triggering conditions are tested. */
public abstract class TriggeringConditionsPredicate$TriggeringConditionsEvalContext {
}
