/*
 * Exposes one shared composable lambda that takes a scope argument and shows the suggested-refresh
 * button label through SuggestedRefreshTextContent's singleton.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.buttons;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function3;

public final class SuggestedRefreshButtonComposables {
    public static final Function3 suggestedRefreshTextContent = new ComposableLambdaImpl(-1824234131, false, SuggestedRefreshTextContent.INSTANCE);
}
