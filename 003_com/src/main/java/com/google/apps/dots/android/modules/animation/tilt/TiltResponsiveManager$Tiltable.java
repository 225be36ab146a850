/*
 * View that reports its content width and accepts a horizontal offset.
 */
package com.google.apps.dots.android.modules.animation.tilt;

public abstract interface TiltResponsiveManager$Tiltable {
  public abstract int getContentWidth();
  public abstract void setOffset$ar$ds(float offset);
}
