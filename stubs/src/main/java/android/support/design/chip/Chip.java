// Stand-in for the design library's Chip: a compact, rounded, optionally checkable button with an
// icon before its text.
package android.support.design.chip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;

import androidx.core.content.res.NamedAttrs;

public class Chip extends CheckBox {
  private final GradientDrawable background = new GradientDrawable();
  private Drawable chipIcon;
  private boolean checkable;
  private boolean chipIconVisible = true;

  public Chip(Context context) {
    this(context, null);
  }

  public Chip(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public Chip(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    float density = getResources().getDisplayMetrics().density;
    setButtonDrawable(null);
    setGravity(Gravity.CENTER_VERTICAL);
    int padding = (int) (12 * density);
    setPadding(padding, 0, padding, 0);
    setMinHeight((int) (32 * density));
    setCompoundDrawablePadding((int) (8 * density));
    background.setCornerRadius(16 * density);
    NamedAttrs a =
        NamedAttrs.obtain(
            context, attrs, defStyleAttr, 0, "chipBackgroundColor", "chipIcon", "chipStrokeColor",
            "chipStrokeWidth", "android:checkable");
    ColorStateList color = a.getColorStateList(0);
    background.setColor(color != null ? color : ColorStateList.valueOf(0xFFE0E0E0));
    setBackground(background);
    setChipIcon(a.getDrawable(1));
    if (a.has(2)) {
      background.setStroke(a.getDimensionPixelSize(3, (int) density), a.getColorStateList(2));
    }
    checkable = a.getBoolean(4, false);
    a.recycle();
  }

  public void setChipIcon(Drawable icon) {
    chipIcon = icon;
    updateIcon();
  }

  public void setChipIconResource(int resId) {
    setChipIcon(resId == 0 ? null : getContext().getDrawable(resId));
  }

  public Drawable getChipIcon() {
    return chipIcon;
  }

  public void setChipIconVisible(boolean visible) {
    chipIconVisible = visible;
    updateIcon();
  }

  private void updateIcon() {
    Drawable shown = chipIconVisible ? chipIcon : null;
    if (shown != null) {
      // The icon is fixed at 18dp, unlike the library, which sizes it by the chipIconSize
      // attribute.
      int size = (int) (18 * getResources().getDisplayMetrics().density);
      shown.setBounds(0, 0, size, size);
    }
    setCompoundDrawablesRelative(shown, null, null, null);
  }

  public void setChipBackgroundColor(ColorStateList color) {
    background.setColor(color);
  }

  public void setChipBackgroundColorResource(int resId) {
    setChipBackgroundColor(getContext().getColorStateList(resId));
  }

  public void setChipStrokeColor(ColorStateList color) {
    // This resets the stroke width to one dp, dropping any chipStrokeWidth read from the layout,
    // whereas the library keeps the width and changes only the color.
    background.setStroke((int) getResources().getDisplayMetrics().density, color);
  }

  public void setCheckable(boolean checkable) {
    this.checkable = checkable;
    if (!checkable) {
      super.setChecked(false);
    }
  }

  public boolean isCheckable() {
    return checkable;
  }

  /** Only a checkable chip takes a checked state. */
  @Override
  public void setChecked(boolean checked) {
    super.setChecked(checkable && checked);
  }

  @Override
  public boolean performClick() {
    if (!checkable) {
      // A plain chip clicks without toggling.
      return callOnClick();
    }
    return super.performClick();
  }
}
