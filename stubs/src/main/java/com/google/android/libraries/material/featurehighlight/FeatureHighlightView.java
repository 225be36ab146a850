// Stand-in for the Material feature highlight library (a highlight drawn around a view of the app, with a header,
// body and dismiss action): the members the program calls.
package com.google.android.libraries.material.featurehighlight;

import android.content.Context;
import android.widget.FrameLayout;

/** The view a feature highlight is drawn in. */
public class FeatureHighlightView extends FrameLayout {
  public FeatureHighlightView(Context context) {
    super(context);
  }
}
