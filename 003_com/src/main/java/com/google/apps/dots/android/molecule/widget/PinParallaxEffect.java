/*
 * Pins the layout's contents to the scrolling parent's top once the layout's own top has scrolled
 * above it. The children are shifted down by exactly the overscrolled amount.
 */
package com.google.apps.dots.android.molecule.widget;

import android.view.View;
import android.view.ViewGroup;

import com.google.apps.dots.android.modules.util.ViewGroupIterator;

/**
 * Implements the pin parallax effect.
 */
final class PinParallaxEffect implements ParallaxEffect {

  @Override
  public void translateChildren(ParallaxLayout daddy, ViewGroup scrollingParentView) {
    int relativeTop = ParallaxLayout.getRelativeTop(daddy, scrollingParentView);
    int translationY = 0;

    if (relativeTop < 0) {
      // If the top is at -120, children move down 120px. Otherwise they sit at translation 0.
      translationY = -relativeTop;
    }

    ViewGroupIterator iter = new ViewGroupIterator(daddy);

    while (iter.hasNext()) {
      View v = iter.next();
      v.setTranslationY(translationY);
    }
  }
}
