/*
 * Holds one shared composable lambda that draws the learn-more icon by wrapping
 * LearnMoreIconContent's singleton.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.buttons;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class IconButtonsComposables {
    public static final Function2 learnMoreIconContent = new ComposableLambdaImpl(-1521389425, false, LearnMoreIconContent.INSTANCE);
}
