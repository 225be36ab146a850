// Stand-in for Material Components' BaseTransientBottomBar: here only the frame a bar is shown in,
// which Snackbar adds to its parent.
package com.google.android.material.snackbar;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseTransientBottomBar {
  /** The bar's outer frame, holding its content layout. */
  public static class SnackbarBaseLayout extends FrameLayout {
    public SnackbarBaseLayout(Context context) {
      super(context);
    }
  }
}
