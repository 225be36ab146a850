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

  // Added by part SH (the people picker's send button): the button's background tint.
  public void setSupportBackgroundTintList(android.content.res.ColorStateList tint) {
    setBackgroundTintList(tint);
  }
}
