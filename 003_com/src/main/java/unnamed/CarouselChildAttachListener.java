package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.ChildrenLayoutDelegate;

/**
 * Keeps a carousel's children as they are and, once they are laid out, tells the carousel's
 * tracker of the views showing that they changed.
 */
public class CarouselChildAttachListener implements ChildrenLayoutDelegate {
  private final CardCarousel carousel;

  public CarouselChildAttachListener(CardCarousel carousel) {
    this.carousel = carousel;
  }

  @Override
  public void updateChildLayoutParams(LinearLayoutManager layoutManager, View child) {}

  @Override
  public void updateChildrenLayout(LinearLayoutManager layoutManager, int startIndex, int count) {
    if (carousel.recyclerView != null && carousel.recyclerView.viewTracker != null) {
      carousel.recyclerView.viewTracker.notifyActiveViewsChanged();
    }
  }
}
