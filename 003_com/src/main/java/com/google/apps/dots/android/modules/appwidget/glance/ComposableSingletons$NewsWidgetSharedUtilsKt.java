/*
 * Holds one shared ComposableLambdaImpl wrapping the empty shared-utils content lambda, so callers
 * can reuse a single instance across compositions.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$NewsWidgetSharedUtilsKt {
    public static final Function2 _lambda$_1976594478;

    static {
        NewsWidgetSharedUtilsLambda newsWidgetSharedUtilsLambda = NewsWidgetSharedUtilsLambda.INSTANCE;
        _lambda$_1976594478 = new ComposableLambdaImpl(-1976594478, false, newsWidgetSharedUtilsLambda);
    }
}
