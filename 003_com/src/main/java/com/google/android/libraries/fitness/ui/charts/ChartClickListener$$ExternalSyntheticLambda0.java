/*
 * Holds one shared ChartClickListener with no behaviour of its own, built when the class
 * initializes; the private constructor allows no others.
 */
package com.google.android.libraries.fitness.ui.charts;

public final /* synthetic */ class ChartClickListener$$ExternalSyntheticLambda0 implements ChartClickListener {
    public static final /* synthetic */ ChartClickListener$$ExternalSyntheticLambda0 INSTANCE = new ChartClickListener$$ExternalSyntheticLambda0();
    private /* synthetic */ ChartClickListener$$ExternalSyntheticLambda0() {
    }
}
