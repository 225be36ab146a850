package com.google.apps.dots.android.modules.nsbind.nested;

/**
 * The default retry handler provider: a row that carries it gets, on its error card, a retry
 * handler (NestedListUtil$1) that refreshes the failed inner lists.
 */
public final class NestedListUtil$$ExternalSyntheticLambda0 {
}
