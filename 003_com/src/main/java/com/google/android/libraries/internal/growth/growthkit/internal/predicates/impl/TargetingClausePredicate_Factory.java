/*
 * Wires a TargetingClausePredicate from providers of its three term predicates, asking each
 * provider once per get().
 */
package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes a new TargetingClausePredicate on each get() from what its providers give. */
public final class TargetingClausePredicate_Factory implements Factory<TargetingClausePredicate> {
  /**
   * Raw providers whose values are cast in get(); a binding of the wrong type fails there with
   * ClassCastException.
   */
  private final Provider eventCountPredicateProvider;
  private final Provider appStatePredicateProvider;
  private final Provider permissionStatePredicateProvider;

  public TargetingClausePredicate_Factory(Provider eventCountPredicateProvider, Provider appStatePredicateProvider, Provider permissionStatePredicateProvider) {
    this.eventCountPredicateProvider = eventCountPredicateProvider;
    this.appStatePredicateProvider = appStatePredicateProvider;
    this.permissionStatePredicateProvider = permissionStatePredicateProvider;
  }

  @Override
  public TargetingClausePredicate get() {
    // The casts must follow the constructor's order (event count, app state, permission state),
    // since the untyped providers let the compiler miss a swap.
    return new TargetingClausePredicate((EventCountTargetingTermPredicate) eventCountPredicateProvider.get(), (AppStateTargetingTermPredicate) appStatePredicateProvider.get(), (PermissionStateTargetingTermPredicate) permissionStatePredicateProvider.get());
  }
}
