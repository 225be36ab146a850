/*
 * Int constants naming a scroll direction: DOWN is -1, NEUTRAL 0, UP 1.
 */
package com.google.apps.dots.android.newsstand.widget;

public @interface ScrollDirection {
  int DOWN = -1;
  int NEUTRAL = 0;
  int UP = 1;
}
