/*
 * Immutable value that targeting predicates read directly: each field is set once in the
 * constructor and then read as a public field. Predicates such as AppStateTargetingTermPredicate
 * receive the abstract context and cast it to this class. The maps are raw ImmutableMaps, so
 * readers cast the values themselves.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.predicates;

import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.common.collect.ImmutableMap;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$PromoIdentification;

/**
 * The counts of the account's Clearcut and visual element events, the app states by name, and the
 * number of permission requests by permission type.
 */
public final class AutoValue_TargetingRulePredicate_TargetingRuleEvalContext extends TargetingRulePredicate$TargetingRuleEvalContext {
  public final String accountName;
  public final PromoProvider$PromoIdentification promoId;
  /**
   * Passed to PromoEvalLogger so that verbose lines are tied to the promotion under evaluation.
   */
  public final PromoContext promoContext;
  public final ImmutableMap clearcutEventCounts;
  public final ImmutableMap visualElementEventCounts;
  /**
   * Keyed by state id; AppStateTargetingTermPredicate reads the values as
   * GrowthKitCallbacks$AppStateValue.
   */
  public final ImmutableMap appStates;
  public final ImmutableMap permissionRequestCounts;

  /**
   * Stores every argument as given, with no null or copy checks.
   */
  public AutoValue_TargetingRulePredicate_TargetingRuleEvalContext(String accountName, PromoProvider$PromoIdentification promoId, PromoContext promoContext, ImmutableMap clearcutEventCounts, ImmutableMap visualElementEventCounts, ImmutableMap appStates, ImmutableMap permissionRequestCounts) {
    this.accountName = accountName;
    this.promoId = promoId;
    this.promoContext = promoContext;
    this.clearcutEventCounts = clearcutEventCounts;
    this.visualElementEventCounts = visualElementEventCounts;
    this.appStates = appStates;
    this.permissionRequestCounts = permissionRequestCounts;
  }
}
