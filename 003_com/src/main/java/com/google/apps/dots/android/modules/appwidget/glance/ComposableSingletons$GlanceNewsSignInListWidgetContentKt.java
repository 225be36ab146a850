/*
 * Holds the two shared ComposableLambdaImpl instances used by the sign-in list widget content: one
 * for the text-plus-image placeholder row and one for the stretched text placeholder image, each
 * built once in the static initializer.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$GlanceNewsSignInListWidgetContentKt {
    public static final Function3 _lambda$_674143112;
    public static final Function3 lambda$754560309;

    static {
        SignInListWidgetPlaceholderLambda signInListWidgetPlaceholderLambda = SignInListWidgetPlaceholderLambda.INSTANCE;
        _lambda$_674143112 = new ComposableLambdaImpl(-674143112, false, signInListWidgetPlaceholderLambda);
        SignInListWidgetImageLambda signInListWidgetImageLambda = SignInListWidgetImageLambda.INSTANCE;
        lambda$754560309 = new ComposableLambdaImpl(754560309, false, signInListWidgetImageLambda);
    }
}
