package com.google.android.libraries.internal.growth.growthkit.internal.predicates;

/** The account, promotion and reported event a triggering event is tested against. */
public abstract class TriggeringRulePredicate$TriggeringRuleEvalContext {
}
