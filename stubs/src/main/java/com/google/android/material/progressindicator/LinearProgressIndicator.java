// Stand-in for Material's LinearProgressIndicator: a horizontal progress bar.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class LinearProgressIndicator extends ProgressBar {
  public LinearProgressIndicator(Context context) {
    this(context, null);
  }

  public LinearProgressIndicator(Context context, AttributeSet attrs) {
    // Drawn in the platform's horizontal bar style, unlike Material.
    super(context, attrs, android.R.attr.progressBarStyleHorizontal);
  }
}
