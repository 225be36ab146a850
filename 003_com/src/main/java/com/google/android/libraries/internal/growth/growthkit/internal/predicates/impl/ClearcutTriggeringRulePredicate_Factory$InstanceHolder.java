package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

/** The one shared ClearcutTriggeringRulePredicate_Factory the singleton component binds. */
public final class ClearcutTriggeringRulePredicate_Factory$InstanceHolder {
  public static final ClearcutTriggeringRulePredicate_Factory INSTANCE = new ClearcutTriggeringRulePredicate_Factory();
}
