package unnamed;

import android.view.View;
import com.google.apps.dots.android.modules.garamond.GaramondCarousel;

/** A tap on a Garamond carousel's left chip scrolls its list to the first page and selects the chip. */
public class LeftChipClickListener implements View.OnClickListener {
  private final GaramondCarousel carousel;

  public LeftChipClickListener(GaramondCarousel carousel) {
    this.carousel = carousel;
  }

  @Override
  public void onClick(View view) {
    carousel.recyclerView.targetPosition = 0;
    carousel.recyclerView.smoothScrollToPosition(0);
    carousel.updateChips(0, carousel.leftChip, carousel.rightChip);
  }
}
