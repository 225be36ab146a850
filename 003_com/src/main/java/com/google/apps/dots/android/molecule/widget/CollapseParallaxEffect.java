package com.google.apps.dots.android.molecule.widget;

import android.view.View;
import android.view.ViewGroup;

import com.google.apps.dots.android.modules.util.ViewGroupIterator;

/**
 * Implements the 'collapse' parallax effect: while the layout's top is scrolled above the parent's
 * top, its children move down by half that distance, so the layout seems to fold under the
 * content that follows it. There is no offset while the top is visible.
 */
final class CollapseParallaxEffect implements ParallaxEffect {

  @Override
  public void translateChildren(ParallaxLayout daddy, ViewGroup scrollingParentView) {
    int relativeTop = ParallaxLayout.getRelativeTop(daddy, scrollingParentView);
    float translationY = relativeTop < 0 ? -relativeTop / 2f : 0;

    ViewGroupIterator iter = new ViewGroupIterator(daddy);
    while (iter.hasNext()) {
      View v = iter.next();
      v.setTranslationY(translationY);
    }
  }
}
