/*
 * Holds the chevron body as one shared ComposableLambdaImpl, so every caller reuses a single
 * instance under a fixed key.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$CarouselKt {
    public static final Function2 lambda$1076433973 = new ComposableLambdaImpl(1076433973, false, ComposableSingletons$CarouselKt$lambda$1076433973$1.INSTANCE);
}
