/*
 * Holds three shared composable lambdas for the feed grid: two show a loading spinner and one adds
 * a 64-high spacer. The static initializer builds each one once, when the class loads, by wrapping
 * its lambda class's singleton INSTANCE in a ComposableLambdaImpl.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$FeedKt {
    public static final Function3 _lambda$_1734936958;
    public static final Function3 lambda$1080604508;
    public static final Function3 lambda$2009764603;

    static {
        ComposableSingletons$FeedKt$lambda$_1734936958$1 composableSingletons$FeedKt$lambda$_1734936958$1 = ComposableSingletons$FeedKt$lambda$_1734936958$1.INSTANCE;
        // Each wrapper is keyed by the same integer that appears in its field name, and false is
        // passed as the tracked flag.
        _lambda$_1734936958 = new ComposableLambdaImpl(-1734936958, false, composableSingletons$FeedKt$lambda$_1734936958$1);
        ComposableSingletons$FeedKt$lambda$1080604508$1 composableSingletons$FeedKt$lambda$1080604508$1 = ComposableSingletons$FeedKt$lambda$1080604508$1.INSTANCE;
        lambda$1080604508 = new ComposableLambdaImpl(1080604508, false, composableSingletons$FeedKt$lambda$1080604508$1);
        lambda$2009764603 = new ComposableLambdaImpl(2009764603, false, ComposableSingletons$FeedKt$lambda$2009764603$1.INSTANCE);
    }
}
