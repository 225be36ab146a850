// Stand-in for the Material feature highlight library (a highlight drawn around a view of the app, with a header,
// body and dismiss action): the members the program calls.
package com.google.android.libraries.material.featurehighlight;

/** Gives the callback of the feature highlight a fragment hosts (null when there is none yet). */
public interface FeatureHighlightCallbackProvider {
  FeatureHighlightCallback getFeatureHighlightCallback$ar$ds();
}
