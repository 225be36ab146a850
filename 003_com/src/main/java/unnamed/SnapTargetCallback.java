package unnamed;

import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;

/** Brings a carousel's footer to the child nearest its centre, the target a scroll settles on. */
public class SnapTargetCallback {
  private final CardCarousel carousel;

  public SnapTargetCallback(CardCarousel carousel) {
    this.carousel = carousel;
  }

  public void onSnapTarget() {
    carousel.snapToCenterChild();
  }
}
