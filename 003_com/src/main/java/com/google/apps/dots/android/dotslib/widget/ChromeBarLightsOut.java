/*
 * Supplies the dark-bar drawable of each icon for the chrome bar shown when lights are out; icon
 * placement and the progress dots come from ChromeBarBase.
 */
package com.google.apps.dots.android.dotslib.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A ChromeBar that is shown when lights are out.
 */
public class ChromeBarLightsOut extends ChromeBarBase {

  public ChromeBarLightsOut(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public ChromeBarLightsOut(Context context) {
    this(context, null, 0);
  }

  public ChromeBarLightsOut(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @Override
  protected int getIconResource(ChromeBarBase.Icon icon) {
    // Each Icon carries both drawables; this bar uses only the lights-out one.
    return icon.lightsOutIconResId;
  }
}
