package unnamed;

import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.apps.dots.android.modules.util.ViewUtil;
import com.google.apps.dots.android.modules.widgets.activeviewstracker.TrackedRecyclerView;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;

/**
 * While a carousel is attached, each change of its list's data brings the footer to the child
 * nearest the centre once the list has laid the new children out.
 */
public class CarouselAttachHelper extends AdapterAttachHelper {
  private final CardCarousel carousel;
  private final TrackedRecyclerView recyclerView;
  private RecyclerViewAdapter attachedAdapter;
  private final DataObserver observer = new DataObserver() {
    @Override
    public void onDataChanged(DataChange change) {
      ViewUtil.runOnLayout(recyclerView, carousel::snapToCenterChild);
    }
  };

  public CarouselAttachHelper(CardCarousel carousel, TrackedRecyclerView recyclerView) {
    this.carousel = carousel;
    this.recyclerView = recyclerView;
  }

  @Override
  public void attach() {
    if (attachedAdapter == null && recyclerView.getAdapter() instanceof RecyclerViewAdapter) {
      attachedAdapter = (RecyclerViewAdapter) recyclerView.getAdapter();
      attachedAdapter.registerDataObserver(observer);
    }
  }

  @Override
  public void detach() {
    if (attachedAdapter != null) {
      attachedAdapter.unregisterDataObserver(observer);
      attachedAdapter = null;
    }
  }
}
