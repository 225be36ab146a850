/*
 * Declares seven boolean checks for ad rules. Each takes an int client key. The regex and contains
 * checks also take a parameter list. The equals, greater-than and less-than checks take both a
 * value list and a parameter list.
 */
package com.google.apps.dots.android.molecule.api;

import java.util.List;

/**
 * Abstract interface to enable programmatic evaluation of ad rule values.
 */
public interface AdViewProvider$AdRuleEvaluator {

    boolean evaluateIsTrue$ar$edu(int clientKey);

    boolean evaluateMatchesRegex$ar$edu(int clientKey, List params);

    boolean evaluateContainsAny$ar$ds$ar$edu(int clientKey, List params);

    boolean evaluateContainsAll$ar$ds$ar$edu(int clientKey, List params);

    boolean evaluateEquals$ar$ds$ar$edu(int clientKey, List values, List params);

    boolean evaluateGreaterThan$ar$ds$ar$edu(int clientKey, List values, List params);

    boolean evaluateLessThan$ar$ds$ar$edu(int clientKey, List values, List params);

}
