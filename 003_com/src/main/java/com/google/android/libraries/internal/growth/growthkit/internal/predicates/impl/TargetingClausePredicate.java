/*
 * Evaluates one clause of a client-side targeting rule. Each term goes to the event-count,
 * app-state or permission-state predicate by its predicate case, then the term's negation is
 * applied. Terms are checked in order and the first failing term ends the walk, so later terms are
 * not evaluated and write no verbose log. An empty clause holds.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.predicates.TargetingRulePredicate$TargetingRuleEvalContext;
import com.google.identity.growth.proto.Promotion$AndroidPermissionStatePredicate;
import com.google.identity.growth.proto.Promotion$AppStatePredicate;
import com.google.identity.growth.proto.Promotion$ClientSideTargetingRule$TargetingClause;
import com.google.identity.growth.proto.Promotion$ClientSideTargetingRule$TargetingTerm;
import com.google.identity.growth.proto.Promotion$EventCountPredicate;

/**
 * A clause holds when each of its terms holds. A term holds when its predicate does, or does not
 * when the term is negated; a predicate of another platform never holds on Android.
 */
public final class TargetingClausePredicate {
  private final EventCountTargetingTermPredicate eventCountPredicate;
  private final AppStateTargetingTermPredicate appStatePredicate;
  private final PermissionStateTargetingTermPredicate permissionStatePredicate;

  public TargetingClausePredicate(EventCountTargetingTermPredicate eventCountPredicate, AppStateTargetingTermPredicate appStatePredicate, PermissionStateTargetingTermPredicate permissionStatePredicate) {
    this.eventCountPredicate = eventCountPredicate;
    this.appStatePredicate = appStatePredicate;
    this.permissionStatePredicate = permissionStatePredicate;
  }

  public boolean test(Promotion$ClientSideTargetingRule$TargetingClause clause, TargetingRulePredicate$TargetingRuleEvalContext evalContext) {
    for (Object termObject : clause.term_) {
      Promotion$ClientSideTargetingRule$TargetingTerm term = (Promotion$ClientSideTargetingRule$TargetingTerm) termObject;
      boolean holds;
      // Only cases 2, 3 and 5 are dispatched; any other case, including an unset one, goes to
      // default.
      switch (term.predicateCase_) {
        case 2:
          holds = eventCountPredicate.test((Promotion$EventCountPredicate) term.predicate_, evalContext);
          break;
        case 3:
          holds = appStatePredicate.test((Promotion$AppStatePredicate) term.predicate_, evalContext);
          break;
        case 5:
          holds = permissionStatePredicate.test((Promotion$AndroidPermissionStatePredicate) term.predicate_, evalContext);
          break;
        default:
          // A predicate outside these cases counts as false, so a negated term holding one passes.
          holds = false;
      }
      // A term fails when holds equals negate_: a false predicate that is not negated fails, and
      // so does a true predicate that is negated.
      if (holds == term.negate_) {
        return false;
      }
    }
    return true;
  }
}
