/*
 * Wraps the feedback-form label lambda once in a static ComposableLambdaImpl, so every caller
 * reuses the same instance and key.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$DogfoodFeedbackKt {
    public static final Function2 lambda$614556004;

    static {
        lambda$614556004 = new ComposableLambdaImpl(614556004, false, ComposableSingletons$DogfoodFeedbackKt$lambda$614556004$1.INSTANCE);
    }
}
