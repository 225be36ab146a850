/*
 * Holds one shared ComposableLambdaImpl wrapping the list spacer lambda, so every composition
 * reuses the same instance instead of allocating a new one.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$GlanceNewsListWidgetContentKt {
    public static final Function3 _lambda$_2056919309;

    static {
        ListWidgetSpacerLambda listWidgetSpacerLambda = ListWidgetSpacerLambda.INSTANCE;
        _lambda$_2056919309 = new ComposableLambdaImpl(-2056919309, false, listWidgetSpacerLambda);
    }
}
