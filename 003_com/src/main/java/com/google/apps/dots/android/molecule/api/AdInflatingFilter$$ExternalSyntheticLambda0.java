/*
 * Holds the AdInflatingFilter passed to its constructor in a public final field.
 */
package com.google.apps.dots.android.molecule.api;

public final class AdInflatingFilter$$ExternalSyntheticLambda0 {
    public final AdInflatingFilter filter;

    public AdInflatingFilter$$ExternalSyntheticLambda0(AdInflatingFilter adInflatingFilter) {
        this.filter = adInflatingFilter;
    }
}
