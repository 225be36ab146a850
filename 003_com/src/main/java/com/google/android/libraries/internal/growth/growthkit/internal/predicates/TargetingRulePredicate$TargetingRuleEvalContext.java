package com.google.android.libraries.internal.growth.growthkit.internal.predicates;

/** What a promotion's targeting rule is tested against. */
public abstract class TargetingRulePredicate$TargetingRuleEvalContext {
}
