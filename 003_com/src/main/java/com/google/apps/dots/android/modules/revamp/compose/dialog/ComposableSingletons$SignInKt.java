/*
 * Holds the sign-in button label lambda in a static ComposableLambdaImpl built once at class load
 * and shared by every use.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$SignInKt {
    public static final Function3 _lambda$_1048273137;

    static {
        _lambda$_1048273137 = new ComposableLambdaImpl(-1048273137, false, ComposableSingletons$SignInKt$lambda$_1048273137$1.INSTANCE);
    }
}
