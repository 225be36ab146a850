/*
 * Holds one shared ChartScrollListener with no behaviour of its own, built when the class
 * initializes; the private constructor allows no others.
 */
package com.google.android.libraries.fitness.ui.charts;

public final /* synthetic */ class ChartScrollListener$$ExternalSyntheticLambda0 implements ChartScrollListener {
    public static final /* synthetic */ ChartScrollListener$$ExternalSyntheticLambda0 INSTANCE = new ChartScrollListener$$ExternalSyntheticLambda0();
    private /* synthetic */ ChartScrollListener$$ExternalSyntheticLambda0() {
    }
}
