// Stand-in for Material Components' MaterialButton: a plain framework Button (text, padding, clicks).
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class MaterialButton extends Button {
  public MaterialButton(Context context) {
    super(context);
  }

  public MaterialButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MaterialButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  // Added here (the people picker's send button): the button's background tint.
  public void setSupportBackgroundTintList(android.content.res.ColorStateList tint) {
    setBackgroundTintList(tint);
  }

  // Added here (the bento account menu's buttons): an icon drawn at the start of the text.
  public static final int ICON_GRAVITY_TEXT_START = 2;

  private android.graphics.drawable.Drawable icon;
  private int iconGravity = ICON_GRAVITY_TEXT_START;

  public android.graphics.drawable.Drawable getIcon() {
    return icon;
  }

  public void setIcon(android.graphics.drawable.Drawable icon) {
    this.icon = icon;
    setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
  }

  public int getIconGravity() {
    return iconGravity;
  }

  public void setIconGravity(int iconGravity) {
    this.iconGravity = iconGravity;
  }
}
