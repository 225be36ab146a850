package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

/**
 * Stand-in for the promotions (growth) library's VisualElementTriggeringRulePredicate, which this program does not hold: the app component makes it
 * through its factory and hands it on; the library's own work is not rebuilt here.
 */
public final class VisualElementTriggeringRulePredicate {
}
