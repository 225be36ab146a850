/*
 * Holds the info-icon body as one shared ComposableLambdaImpl under a fixed key, so callers reuse
 * a single instance.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$InfoDisclaimerKt {
    public static final Function2 lambda$2021661661 = new ComposableLambdaImpl(2021661661, false, ComposableSingletons$InfoDisclaimerKt$lambda$2021661661$1.INSTANCE);
}
