/*
 * Abstract Guava Predicate base with no members of its own; subclasses supply apply.
 */
package com.google.apps.dots.android.newsstand.sync;

import com.google.common.base.Predicate;

public abstract class SkipNodePredicate implements Predicate {
}
