/*
 * Holds four composable lambdas, created once when the class loads. Each wraps the shared
 * ScaffoldLambda1 to 4 instance under its own integer key, so every use refers to the same
 * objects.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class ScaffoldComposableSingletons {
	public static final Function2 scaffoldLambda1 = new ComposableLambdaImpl(1999998488, false, ScaffoldLambda1.INSTANCE);
	public static final Function2 scaffoldLambda2 = new ComposableLambdaImpl(-963425528, false, ScaffoldLambda2.INSTANCE);
	public static final Function2 scaffoldLambda3 = new ComposableLambdaImpl(1765718825, false, ScaffoldLambda3.INSTANCE);
	public static final Function2 scaffoldLambda4 = new ComposableLambdaImpl(116762920, false, ScaffoldLambda4.INSTANCE);
}
