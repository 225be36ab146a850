package unnamed;

import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;

/**
 * The bind library's list adapter as the modules cards set it up: the loading, empty and error
 * rows it shows, and a listener of its data changes.
 */
public class CardListAdapter extends RecyclerViewAdapter {
  public CardListAdapter() {}

  public final void configureLoadingState() {
    setSupportsLoadingView();
  }

  public final void configureEmptyState() {
    setSupportsEmptyView();
  }

  public final void configureErrorState() {
    setSupportsErrorView();
  }

  /** Tells listener each time the adapter's data changes. */
  public final void setListener(DataObserver listener) {
    registerDataObserver(listener);
  }
}
