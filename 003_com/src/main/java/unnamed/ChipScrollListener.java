package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$OnScrollListener;
import com.google.apps.dots.android.modules.garamond.GaramondCarousel;

/**
 * On a wide screen, selects a Garamond carousel's chip from the first item showing as its list
 * scrolls; while a chip's own scroll runs (the list's target position set), the chips wait until
 * the target shows.
 */
public class ChipScrollListener extends RecyclerView$OnScrollListener {
  private final GaramondCarousel carousel;

  public ChipScrollListener(GaramondCarousel carousel) {
    this.carousel = carousel;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
      return;
    }
    int index = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
    if (index == RecyclerView.NO_POSITION) {
      return;
    }
    Integer target = carousel.recyclerView.targetPosition;
    if (target != null && target >= 0) {
      if (index != target) {
        return;
      }
      carousel.recyclerView.targetPosition = -1;
    }
    if (index != carousel.lastIndex) {
      carousel.lastIndex = index;
      carousel.updateChips(index, carousel.leftChip, carousel.rightChip);
    }
  }
}
