package unnamed;

import android.view.View;
import com.google.apps.dots.android.modules.garamond.GaramondCarousel;

/** Hands a Garamond carousel the page its list settles on. */
public class CarouselPageListener extends PageChangeListener {
  private final GaramondCarousel carousel;

  public CarouselPageListener(GaramondCarousel carousel) {
    this.carousel = carousel;
  }

  @Override
  public void onPageSelected(int position, View view) {
    carousel.onPageSelected(position, view);
  }
}
