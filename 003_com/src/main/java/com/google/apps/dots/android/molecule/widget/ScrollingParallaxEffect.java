package com.google.apps.dots.android.molecule.widget;

import android.view.View;
import android.view.ViewGroup;

import com.google.apps.dots.android.modules.util.ViewGroupIterator;

/**
 * Implements the 'scrolling' parallax effect, where 'parallaxed' children
 * scroll at different rates. The parallax ratio of each child determines its
 * effect amount.
 */
final class ScrollingParallaxEffect implements ParallaxEffect {

    @Override
    public void translateChildren(ParallaxLayout daddy, ViewGroup scrollingParentView) {
        int parentHeight = scrollingParentView.getHeight();
        int myHeight = daddy.getHeight();
        // Base scroll effects off the y center.
        float centerY = ParallaxLayout.getRelativeTop(daddy, scrollingParentView) +
                daddy.getHeight() / 2;
        centerY = centerY / (float) parentHeight;
        // scrollAmount runs from -0.5 with the center at the parent's top, through 0 at the
        // middle, to 0.5 at the bottom.
        float scrollAmount = -0.5f + centerY;
        ViewGroupIterator parallaxChildrenIter =
                daddy.parallaxChildrenIter();
        while (parallaxChildrenIter.hasNext()) {
            View child = parallaxChildrenIter.next();
            float childParallaxRatio =
                    ((ParallaxLayout$LayoutParams) child.getLayoutParams()).parallaxRatio;
            // The shift scales with the child's overflow past the layout. A 1000px child in a
            // 700px layout with ratio 1 moves 150px down at the top and 150px up at the bottom.
            float childTranslationY = -(scrollAmount * (child.getHeight() - myHeight))
                    * childParallaxRatio;
            child.setTranslationY(childTranslationY);
        }
    }
}
