/*
 * Advances the page indicator by one queued position each time it runs, and animates between
 * neighbouring dots when that step is exactly one position. Each dot covers two positions, so a
 * position maps to its dot index by a right shift of one bit (position 5 is dot 2). The runnable
 * reads and writes the indicator's queuedPositions list and position field, and uses the
 * indicator's setIndex, playAnimation and transition and alpha helpers.
 */
package com.google.apps.dots.android.modules.widgets.pageindicator;

import android.widget.ImageView;

final class PageIndicator$1 implements Runnable {
    final PageIndicator this$0;

    public PageIndicator$1(PageIndicator pageIndicator) {
        this.this$0 = pageIndicator;
    }

    @Override
    public final void run() {
        PageIndicator pageIndicator = this.this$0;
        if (!pageIndicator.queuedPositions.isEmpty()) {
            PageIndicator pageIndicator2 = this.this$0;
            // Removing index 0 takes positions in arrival order; each run consumes one entry and
            // the rest wait for later runs.
            int targetPosition = pageIndicator2.queuedPositions.remove(0).intValue();
            int currentPosition = pageIndicator2.position;
            // A step of zero or of more than one position is not animated and snaps straight to
            // the target's dot.
            if (Math.abs(currentPosition - targetPosition) != 1) {
                pageIndicator2.setIndex(targetPosition >> 1);
            } else {
                int currentIndex = currentPosition >> 1;
                int targetIndex = targetPosition >> 1;
                pageIndicator2.setIndex(currentIndex);
                boolean direction = false;
                // Direction is true when an odd position steps down or an even one steps up: 3 to
                // 2 and 2 to 3 give true, while 3 to 4 and 4 to 3 give false.
                boolean oddPosition = (currentPosition & 1) != 0;
                if (oddPosition) {
                    if (currentPosition > targetPosition) {
                        direction = true;
                    }
                } else if (currentPosition < targetPosition) {
                    direction = true;
                }
                int min = Math.min(currentIndex, targetIndex);
                int max = Math.max(currentIndex, targetIndex);
                // Positions 2 and 3 both map to dot 1, so the neighbour dot is taken as the second
                // view (min 1, max 2).
                if (max == min) {
                    max++;
                }
                ImageView imageView = (ImageView) pageIndicator2.getChildAt(min);
                ImageView imageView2 = (ImageView) pageIndicator2.getChildAt(max);
                // getChildAt gives null past the last child, so at the end of the row only
                // setIndex above takes effect.
                if (!(imageView == null || imageView2 == null)) {
                    boolean startsOdd = true;
                    if (!oddPosition) {
                        startsOdd = false;
                    }
                    int transition$ar$ds = PageIndicator.getTransition$ar$ds(startsOdd, direction, false);
                    imageView2.setTranslationX(imageView.getX() - imageView2.getX());
                    pageIndicator2.playAnimation(imageView, transition$ar$ds);
                    imageView.setAlpha(PageIndicator.getAlpha$ar$ds(false));
                    int transition$ar$ds2 = PageIndicator.getTransition$ar$ds(startsOdd, direction, true);
                    pageIndicator2.playAnimation(imageView2, transition$ar$ds2);
                    imageView2.setAlpha(PageIndicator.getAlpha$ar$ds(true));
                }
            }
            // Set on both paths, so the next queued step measures its distance from this target.
            pageIndicator2.position = targetPosition;
        }
    }
}
