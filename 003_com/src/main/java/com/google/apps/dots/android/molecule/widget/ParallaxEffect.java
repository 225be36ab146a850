package com.google.apps.dots.android.molecule.widget;

import android.view.ViewGroup;

/**
 * One of ParallaxLayout's effects: moves the layout's children as the layout scrolls within its
 * scrolling parent.
 */
interface ParallaxEffect {

  void translateChildren(ParallaxLayout daddy, ViewGroup scrollingParentView);
}
