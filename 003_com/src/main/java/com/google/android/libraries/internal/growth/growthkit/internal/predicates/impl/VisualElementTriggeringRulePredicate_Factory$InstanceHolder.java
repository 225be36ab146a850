/*
 * Holds the one shared factory in a nested class, so it is created on first access to INSTANCE.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

/** The one instance of the factory. */
public final class VisualElementTriggeringRulePredicate_Factory$InstanceHolder {
  public static final VisualElementTriggeringRulePredicate_Factory INSTANCE = new VisualElementTriggeringRulePredicate_Factory();
}
