package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$OnScrollListener;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;

/**
 * When a large-screen carousel's scroll settles, its footer follows the tallest of the children
 * showing.
 */
public class ItemStartScrollListener extends RecyclerView$OnScrollListener {
  private final CardCarousel carousel;

  public ItemStartScrollListener(CardCarousel carousel) {
    this.carousel = carousel;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      carousel.snapToCenter();
    }
  }
}
