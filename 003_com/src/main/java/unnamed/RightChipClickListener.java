package unnamed;

import android.view.View;
import com.google.apps.dots.android.modules.garamond.GaramondCarousel;

/** A tap on a Garamond carousel's right chip scrolls its list to the split position's page and selects the chip. */
public class RightChipClickListener implements View.OnClickListener {
  private final GaramondCarousel carousel;

  public RightChipClickListener(GaramondCarousel carousel) {
    this.carousel = carousel;
  }

  @Override
  public void onClick(View view) {
    Integer position = carousel.splitPosition;
    if (position == null) {
      return;
    }
    carousel.recyclerView.targetPosition = position;
    carousel.recyclerView.smoothScrollToPosition(position);
    carousel.updateChips(position, carousel.leftChip, carousel.rightChip);
  }
}
