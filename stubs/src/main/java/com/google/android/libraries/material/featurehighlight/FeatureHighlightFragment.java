// Stand-in for the Material feature highlight library (a highlight drawn around a view of the app, with a header,
// body and dismiss action): the members the program calls.
// No highlight is drawn here: the fragment keeps the arguments it is given and shows no view.
package com.google.android.libraries.material.featurehighlight;

import android.support.v4.app.Fragment;

/** Shows a feature highlight from the arguments its caller puts in its bundle. */
public class FeatureHighlightFragment extends Fragment {
  /** The caller's show state (1 when it asks the fragment to show the highlight). */
  public int showState;

  public FeatureHighlightFragment() {
  }
}
