// Stand-in for Material's view helpers: the elevation a view's ancestors add to its own.
package com.google.android.material.internal;

import android.view.View;
import android.view.ViewParent;

public final class ViewUtils {
  private ViewUtils() {}

  public static float getParentAbsoluteElevation(View view) {
    float elevation = 0;
    for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
      elevation += ((View) parent).getElevation();
    }
    return elevation;
  }
}
