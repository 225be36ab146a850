package com.google.apps.dots.android.molecule.widget;

import android.view.View;
import android.view.ViewGroup;

import com.google.apps.dots.android.modules.util.ViewGroupIterator;

/**
 * Implements a 'reveal' parallax effect, where the children are shifted up
 * while the layout is only partly scrolled into view, so that more of them
 * is revealed as it scrolls in.
 */
final class RevealParallaxEffect implements ParallaxEffect {

  @Override
  public void translateChildren(ParallaxLayout daddy, ViewGroup scrollingParentView) {
    float translationY = 0;
    int scrollingParentHeight = scrollingParentView.getHeight();
    int relativeBottom = scrollingParentHeight
        - ParallaxLayout.getRelativeTop(daddy, scrollingParentView);
    // Height from the layout's top to the parent's bottom, capped at the parent height.
    int relativeTop = Math.min(scrollingParentHeight, relativeBottom);

    // A negative value means the layout lies entirely below the parent's bottom.
    if (relativeTop < 0) {
      // Leave invisible children alone.
      return;
    } else if (relativeTop < daddy.getHeight()) {
      int viewportTopBleed =
          Math.max(0, daddy.getHeight() - scrollingParentHeight);

      // A 600px layout whose top is 200px above the parent's bottom shifts its children up by
      // 400px. Any height beyond the parent's is left out of the shift.
      translationY =
          -((daddy.getHeight() - relativeTop - viewportTopBleed));
    }

    ViewGroupIterator iter = new ViewGroupIterator(daddy);

    while (iter.hasNext()) {
      View v = iter.next();
      v.setTranslationY(translationY);
    }
  }
}
