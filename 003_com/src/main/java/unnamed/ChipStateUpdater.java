package unnamed;

import com.google.apps.dots.android.modules.garamond.GaramondCarousel;

/** Selects a Garamond carousel's chips for its first page (run once the carousel is inflated). */
public class ChipStateUpdater implements Runnable {
  private final GaramondCarousel carousel;

  public ChipStateUpdater(GaramondCarousel carousel) {
    this.carousel = carousel;
  }

  @Override
  public void run() {
    if (carousel.leftChip != null && carousel.rightChip != null) {
      carousel.updateChips(0, carousel.leftChip, carousel.rightChip);
    }
  }
}
