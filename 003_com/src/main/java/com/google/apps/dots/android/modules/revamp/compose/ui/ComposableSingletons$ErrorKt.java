/*
 * Holds the retry-prompt body as one shared ComposableLambdaImpl, keyed by a fixed id, for row
 * content to reuse.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$ErrorKt {
    public static final Function3 lambda$260549050 = new ComposableLambdaImpl(260549050, false, ComposableSingletons$ErrorKt$lambda$260549050$1.INSTANCE);
}
