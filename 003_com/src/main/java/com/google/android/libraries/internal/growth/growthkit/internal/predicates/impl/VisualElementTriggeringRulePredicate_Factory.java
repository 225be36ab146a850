/*
 * Dagger factory whose get() builds a new, stateless predicate on every call; the factory itself
 * is shared through its InstanceHolder.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import dagger.internal.Factory;

/** Makes a VisualElementTriggeringRulePredicate; it holds no state. */
public final class VisualElementTriggeringRulePredicate_Factory implements Factory<VisualElementTriggeringRulePredicate> {
  @Override
  public VisualElementTriggeringRulePredicate get() {
    return new VisualElementTriggeringRulePredicate();
  }
}
