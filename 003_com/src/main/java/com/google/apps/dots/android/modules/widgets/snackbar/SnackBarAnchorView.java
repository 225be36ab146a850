/*
 * A plain View that carries a public anchored flag, false until other code sets it; the three
 * constructors only pass their arguments to View's matching constructors.
 */
package com.google.apps.dots.android.modules.widgets.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SnackBarAnchorView extends View {

  /**
   * Nothing in this class reads or changes it, so its meaning comes only from callers.
   */
  public boolean anchored = false;

  public SnackBarAnchorView(Context context) {
    super(context);
  }

  public SnackBarAnchorView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SnackBarAnchorView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
