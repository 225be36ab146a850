// Stand-in for Material Components' MaterialDivider: a view filled with the divider color.
package com.google.android.material.divider;

import android.content.Context;
import android.view.View;

public class MaterialDivider extends View {
  private int dividerColor;

  public MaterialDivider(Context context) {
    super(context);
  }

  public int getDividerColor() {
    return dividerColor;
  }

  public void setDividerColor(int color) {
    dividerColor = color;
    setBackgroundColor(color);
  }
}
