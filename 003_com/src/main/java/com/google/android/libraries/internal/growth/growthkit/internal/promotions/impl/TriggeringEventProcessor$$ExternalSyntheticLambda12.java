/*
 * Adapts one TriggeringRulePredicate to a java.util.function.Predicate by applying it to a
 * triggering event and eval context fixed at construction. This lets the same event and context be
 * tested against each predicate in a collection.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.predicates.TriggeringRulePredicate;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.TriggeringRulePredicate$TriggeringRuleEvalContext;
import com.google.common.flogger.android.AndroidFluentLogger;
import com.google.identity.growth.proto.Promotion$TriggeringRule$TriggeringEvent;

import java.util.function.Predicate;

public final /* synthetic */ class TriggeringEventProcessor$$ExternalSyntheticLambda12 implements Predicate {
    public final /* synthetic */ Promotion$TriggeringRule$TriggeringEvent f$0;
    public final /* synthetic */ TriggeringRulePredicate$TriggeringRuleEvalContext f$1;

    public /* synthetic */ TriggeringEventProcessor$$ExternalSyntheticLambda12(Promotion$TriggeringRule$TriggeringEvent triggeringEvent, TriggeringRulePredicate$TriggeringRuleEvalContext triggeringRuleEvalContext) {
        this.f$0 = triggeringEvent;
        this.f$1 = triggeringRuleEvalContext;
    }

    public final boolean test(Object obj) {
        // The argument must be a TriggeringRulePredicate, or the cast throws ClassCastException;
        // reading the logger has no effect on the result.
        boolean matches = ((TriggeringRulePredicate) obj).test(this.f$0, this.f$1);
        AndroidFluentLogger androidFluentLogger = TriggeringEventProcessor.logger;
        return matches;
    }
}
