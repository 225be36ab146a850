/*
 * Lets widgets report load state, transform changes and their content area.
 */
package com.google.apps.dots.android.modules.widgets.magazines;

public interface NativeWidget {

  boolean isLoadComplete();

  void onTransformChanged();

  void setContentArea(float left, float top, float right, float bottom);
}
