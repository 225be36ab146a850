/*
 * A character span whose drawn alpha is a fixed base level scaled by an adjustable factor;
 * setAlphaValue changes the factor before the next redraw.
 */
package com.google.apps.dots.android.molecule.internal.markup;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Present a text in a certain alpha level.
 */
public final class AlphaSpan extends CharacterStyle implements UpdateAppearance {
  protected final float textAlpha;
  public float alpha = 0.0f;

  public AlphaSpan(float textAlpha) {
    this.textAlpha = textAlpha;
  }

  public final void setAlphaValue(float alpha) {
    this.alpha = alpha;
  }

  @Override
  public final void updateDrawState(TextPaint tp) {
    // The product is truncated to an int: textAlpha 255 with alpha 0.5 gives 127. Since alpha
    // starts at 0, text is transparent until setAlphaValue runs.
    tp.setAlpha((int) (textAlpha * alpha));
  }
}
