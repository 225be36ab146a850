/*
 * Holds one shared ContentDescriptionProvider with no behaviour of its own, built when the class
 * initializes; the private constructor permits no other instances.
 */
package com.google.android.libraries.fitness.ui.charts;

public final /* synthetic */ class ContentDescriptionProvider$$ExternalSyntheticLambda0 implements ContentDescriptionProvider {
    public static final /* synthetic */ ContentDescriptionProvider$$ExternalSyntheticLambda0 INSTANCE = new ContentDescriptionProvider$$ExternalSyntheticLambda0();
    private /* synthetic */ ContentDescriptionProvider$$ExternalSyntheticLambda0() {
    }
}
