// Stand-in for Material's Chip (written by part I, the account menu's chips): a checkable text
// with an optional tinted icon at its start.
package com.google.android.material.chip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class Chip extends CheckBox {
  private Drawable chipIcon;
  private ColorStateList chipIconTint;

  public Chip(Context context) {
    this(context, null);
  }

  public Chip(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.buttonStyle);
  }

  public Chip(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setButtonDrawable(null);
  }

  public void setChipIcon(Drawable chipIcon) {
    this.chipIcon = chipIcon == null ? null : chipIcon.mutate();
    if (this.chipIcon != null && chipIconTint != null) {
      this.chipIcon.setTintList(chipIconTint);
    }
    setCompoundDrawablesRelativeWithIntrinsicBounds(this.chipIcon, null, null, null);
  }

  public Drawable getChipIcon() {
    return chipIcon;
  }

  public void setChipIconTint(ColorStateList chipIconTint) {
    this.chipIconTint = chipIconTint;
    if (chipIcon != null) {
      chipIcon.setTintList(chipIconTint);
    }
  }
}
