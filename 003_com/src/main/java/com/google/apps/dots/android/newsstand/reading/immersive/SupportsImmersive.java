/*
 * Reports whether an immersive header exists and whether it is currently visible.
 */
package com.google.apps.dots.android.newsstand.reading.immersive;

public interface SupportsImmersive {
  public boolean hasImmersiveHeader();
  public boolean isImmersiveHeaderVisible();
}
