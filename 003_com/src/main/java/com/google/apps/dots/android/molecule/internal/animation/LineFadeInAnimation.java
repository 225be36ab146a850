/*
 * Holds fade-in timing in one of two modes: a total transitionTime, defaulting to 2500 ms when not
 * positive, or fixed per-line fade and pause times, with the fade defaulting to 500 ms. The fields
 * of the mode not chosen stay zero.
 */
package com.google.apps.dots.android.molecule.internal.animation;

public final class LineFadeInAnimation {
  public final int startDelay;
  public final int timePerElement;
  public final int pauseBetweenElement;
  public final int transitionTime;

  public LineFadeInAnimation(int startDelay, int transitionTime) {
    this.startDelay = startDelay;
    this.timePerElement = 0;
    this.pauseBetweenElement = 0;
    this.transitionTime = (transitionTime > 0) ? transitionTime : 2500;
  }

  public LineFadeInAnimation(int startDelay, int timePerElement, int pauseBetweenElements) {
    this.startDelay = startDelay;
    this.timePerElement = (timePerElement > 0) ? timePerElement : 500;
    this.pauseBetweenElement = pauseBetweenElements;
    this.transitionTime = 0;
  }
}
