package unnamed;

import android.support.v7.widget.RecyclerView;
import androidx.lifecycle.Lifecycle;

/**
 * Follows whether a fragment's list is shown: attached to the fragment's lifecycle and list, it
 * keeps the latest visible-to-user and resumed states the fragment reports.
 */
public class VisibilityHelper {
  private Lifecycle lifecycle;
  private RecyclerView recyclerView;
  private boolean visibleToUser;
  private boolean resumed;

  public void attach(Lifecycle lifecycle, RecyclerView recyclerView) {
    this.lifecycle = lifecycle;
    this.recyclerView = recyclerView;
  }

  public void detach(RecyclerView recyclerView) {
    if (this.recyclerView == recyclerView) {
      this.recyclerView = null;
      this.lifecycle = null;
    }
  }

  public boolean isAttached() {
    return recyclerView != null;
  }

  public void update(boolean visibleToUser, boolean resumed) {
    this.visibleToUser = visibleToUser;
    this.resumed = resumed;
  }
}
