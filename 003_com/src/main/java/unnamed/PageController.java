package unnamed;

import android.content.Context;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Drives a page's loading: its refresh layout and its empty, error and click callbacks. */
public class PageController {
  public final Context context;
  public final SwipeRefreshLayout refreshLayout;
  public final ManageEmptyCallback emptyCallback;
  public final ManageErrorCallback errorCallback;
  public final ManageClickListener clickListener;
  private boolean attached;

  public PageController(Context context, SwipeRefreshLayout refreshLayout,
      ManageEmptyCallback emptyCallback, ManageErrorCallback errorCallback,
      ManageClickListener clickListener) {
    this.context = context;
    this.refreshLayout = refreshLayout;
    this.emptyCallback = emptyCallback;
    this.errorCallback = errorCallback;
    this.clickListener = clickListener;
  }

  public void attach() {
    attached = true;
  }

  /** Ends any refresh shown (the cards come from the adapter's live lists). */
  public void load() {
    if (attached && refreshLayout != null) {
      refreshLayout.setRefreshing(false);
    }
  }

  /** Detaches the controller (the page's view is gone) and ends any refresh shown. */
  public void reset() {
    load();
    attached = false;
  }
}
