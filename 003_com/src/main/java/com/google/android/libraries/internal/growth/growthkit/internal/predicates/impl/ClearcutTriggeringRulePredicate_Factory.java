package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import dagger.internal.Factory;

/** Makes a new ClearcutTriggeringRulePredicate on each get(); the class takes nothing to build. */
public final class ClearcutTriggeringRulePredicate_Factory implements Factory<ClearcutTriggeringRulePredicate> {
  @Override
  public ClearcutTriggeringRulePredicate get() {
    return new ClearcutTriggeringRulePredicate();
  }
}
