/*
 * Attribute array for the animation icon, with each attribute's position in it.
 */
package com.google.apps.dots.android.modules.widgets.animationicon;

public final class R$styleable {
  public static final int[] AnimationIcon = { 2130968701, 2130968747, 2130969842 };
  /**
   * Positions follow array order, not declaration order.
   */
  public static final int AnimationIcon_icon_animatedVectorDrawable = 1;
  public static final int AnimationIcon_icon_autoStart = 0;
  public static final int AnimationIcon_icon_looping = 2;
}
