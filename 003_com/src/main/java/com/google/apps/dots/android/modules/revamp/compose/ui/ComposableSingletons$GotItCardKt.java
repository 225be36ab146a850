/*
 * Holds the close-icon body as one shared ComposableLambdaImpl. The key is negative, and the field
 * name writes the minus sign as a leading underscore.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$GotItCardKt {
    public static final Function2 _lambda$_211546782 = new ComposableLambdaImpl(-211546782, false, ComposableSingletons$GotItCardKt$lambda$_211546782$1.INSTANCE);
}
