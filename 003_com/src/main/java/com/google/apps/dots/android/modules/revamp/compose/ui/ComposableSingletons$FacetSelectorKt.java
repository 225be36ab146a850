/*
 * Holds the manage-icon body as one shared ComposableLambdaImpl under a fixed key, so callers
 * reuse a single instance.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$FacetSelectorKt {
    public static final Function2 lambda$1695001600 = new ComposableLambdaImpl(1695001600, false, ComposableSingletons$FacetSelectorKt$lambda$1695001600$1.INSTANCE);
}
