/*
 * Contract for card containers whose background drawable can be read and replaced.
 */
package com.google.apps.dots.android.newsstand.card.viewgroup;

import android.graphics.drawable.Drawable;

public interface CardViewGroup {
  Drawable getBackground();
  void setBackgroundDrawable(Drawable background);
}
