package unnamed;

import android.support.v7.widget.RecyclerView$ItemAnimator$ItemAnimatorFinishedListener;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;

/**
 * Once a carousel's item animations end, its footer follows the children where they now stand
 * (as the scroll listener the carousel picked for the screen size does).
 */
public class AnimationsFinishedListener implements RecyclerView$ItemAnimator$ItemAnimatorFinishedListener {
  private final CardCarousel carousel;

  public AnimationsFinishedListener(CardCarousel carousel) {
    this.carousel = carousel;
  }

  @Override
  public void onAnimationsFinished() {
    if (CarouselLayoutSettings.prefersItemStart(carousel.getContext())) {
      carousel.snapToCenter();
    } else {
      carousel.snapToCenterChild();
    }
  }
}
