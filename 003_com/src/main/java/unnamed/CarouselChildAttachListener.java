package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import com.google.android.libraries.bind.data.DataView;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.ChildrenLayoutDelegate;

/**
 * Sizes a carousel's children by the item width their data names and, once they are laid out,
 * tells the carousel's tracker of the views showing that they changed.
 */
public class CarouselChildAttachListener implements ChildrenLayoutDelegate {
  private final CardCarousel carousel;

  public CarouselChildAttachListener(CardCarousel carousel) {
    this.carousel = carousel;
  }

  /** Sizes a card by the item width its data asks for, as the newsstand card carousel does. */
  @Override
  public void updateChildLayoutParams(LinearLayoutManager layoutManager, View child) {
    if (child instanceof DataView) {
      com.google.apps.dots.android.newsstand.card.CardCarousel.updateChildSize(
          carousel.getContext(), layoutManager, child);
    }
  }

  @Override
  public void updateChildrenLayout(LinearLayoutManager layoutManager, int startIndex, int count) {
    if (carousel.recyclerView != null && carousel.recyclerView.viewTracker != null) {
      carousel.recyclerView.viewTracker.notifyActiveViewsChanged();
    }
  }
}
