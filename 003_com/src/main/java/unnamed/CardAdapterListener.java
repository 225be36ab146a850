package unnamed;

import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;

/** Shows a carousel's indicators again each time its cards' data changes. */
public class CardAdapterListener extends DataObserver {
  private final CardCarousel carousel;

  public CardAdapterListener(CardCarousel carousel) {
    this.carousel = carousel;
  }

  @Override
  public void onDataChanged(DataChange change) {
    carousel.refreshIndicators();
  }
}
