package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import dagger.internal.Factory;

/** Makes the promotions (growth) library's VisualElementTriggeringRulePredicate (a stand-in: the library is not in this program). */
public final class VisualElementTriggeringRulePredicate_Factory implements Factory<VisualElementTriggeringRulePredicate> {
  @Override
  public VisualElementTriggeringRulePredicate get() {
    return new VisualElementTriggeringRulePredicate();
  }
}
