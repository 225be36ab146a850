/*
 * A bindable frame layout with no behaviour beyond its parent's, plus a shared empty
 * equality-field array.
 */
package com.google.android.libraries.bind.experimental.card;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.bind.widget.BindingFrameLayout;

public class CardEditPlaceHolder extends BindingFrameLayout {
  /**
   * Zero-length, so equality checks compare no fields, and sharing one instance cannot leak
   * changes.
   */
  public static final int[] EQUALITY_FIELDS = new int[0];

  public CardEditPlaceHolder(Context context) {
    this(context, null);
  }

  public CardEditPlaceHolder(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardEditPlaceHolder(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
