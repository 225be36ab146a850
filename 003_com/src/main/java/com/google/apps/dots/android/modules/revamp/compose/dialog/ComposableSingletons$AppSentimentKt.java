/*
 * Builds the row-content lambda once, at class load, and keeps it in a static field, so every use
 * shares one ComposableLambdaImpl with the same key.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$AppSentimentKt {
    public static final Function3 _lambda$_1557531911;

    static {
        _lambda$_1557531911 = new ComposableLambdaImpl(-1557531911, false, ComposableSingletons$AppSentimentKt$lambda$_1557531911$1.INSTANCE);
    }
}
