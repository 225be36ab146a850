package com.google.apps.dots.android.modules.widgets.itemdecorator;

/**
 * Settings for a DividerDecoration; callers start from DividerDecoration.defaultDivider and
 * change fields before build(). Margins start at 0 and the stroke reserves no room (addInset off).
 */
public final class DividerDecoration$Builder {
  public int horizMarginPx;
  public int topMarginPx;
  public int bottomMarginPx;
  public int dividerStrokePx;
  public int gravity;
  public int colorRes;
  public boolean addInset;

  /** The stroke reserves room under the item (addInset on). */
  public final void setAddInset$ar$ds() {
    addInset = true;
  }

  public final DividerDecoration build() {
    return new DividerDecoration(horizMarginPx, topMarginPx, bottomMarginPx, dividerStrokePx,
        gravity, colorRes, addInset);
  }
}
