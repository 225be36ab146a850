/*
 * Holds the four full-coverage composable lambdas as static singletons. Each wraps one shared
 * implementation with a fixed group key, so every use sees the same lambda object.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FullCoverageComposableSingletons {
    /**
     * This one is a Function3 because a snackbar host passes the snackbar data along with the
     * composer and flags.
     */
    public static final Function3 snackbarLambda = new ComposableLambdaImpl(-1227219065, false, NewsSnackbarComposable.INSTANCE);
    public static final Function2 smallTitleLambda = new ComposableLambdaImpl(1011938306, false, SmallTitleComposable.INSTANCE);
    public static final Function2 shareIconLambda = new ComposableLambdaImpl(-1318014867, false, ShareIconComposable.INSTANCE);
    public static final Function2 backIconLambda = new ComposableLambdaImpl(-1179316050, false, BackIconComposable.INSTANCE);
}
