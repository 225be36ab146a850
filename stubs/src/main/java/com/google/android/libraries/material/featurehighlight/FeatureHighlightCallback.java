// Stand-in for the Material feature highlight library (a highlight drawn around a view of the app, with a header,
// body and dismiss action): the members the program calls.
package com.google.android.libraries.material.featurehighlight;

/** Told what the user does with a shown feature highlight. */
public interface FeatureHighlightCallback {
}
