package com.google.apps.dots.android.modules.widgets.cardview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Sets up and changes a card view group's background for one shadow type (see
 * CardViewGroupDelegates.delegateForShadowType). The card views route their setBackgroundColor /
 * setBackgroundResource through it.
 */
public interface CardViewGroupDelegate {
  void initialize(View view, Context context, AttributeSet attrs, int defStyle);

  void setBackgroundColor(View view, int color);

  void setBackgroundResource(View view, int resId);
}
