package unnamed;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView$OnScrollListener;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.fragment.filter.FragmentFilterAdder;
import com.google.apps.dots.android.modules.model.Edition;

/**
 * Tracks whether a view's visibility is being watched: started when the view is attached to its
 * window, stopped when it is detached. A paging list registers it as its scroll listener while
 * attached (the scroll hooks do nothing more: no file shows more).
 */
public class VisibilityTracker extends RecyclerView$OnScrollListener implements FragmentFilterAdder {
  private boolean tracking;

  public VisibilityTracker() {}

  /**
   * The plain edition fragment's: one of its list filter adders, made with the fragment, its
   * lifecycle and its scope (kept). No file shows the filter it adds.
   */
  public Fragment fragment;
  public Lifecycle lifecycle;
  public AsyncScope scope;

  public VisibilityTracker(Fragment fragment, Lifecycle lifecycle, AsyncScope scope) {
    this.fragment = fragment;
    this.lifecycle = lifecycle;
    this.scope = scope;
  }

  /** Passes the list through unchanged. */
  @Override
  public DataList addDataListFilters(Edition edition, DataList dataList, Activity activity) {
    return dataList;
  }

  public void start() {
    tracking = true;
  }

  public void stop() {
    tracking = false;
  }

  public boolean isTracking() {
    return tracking;
  }
}
