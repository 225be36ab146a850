package unnamed;

import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;

/** Makes a list settle on one page at a time (a pager snap helper). */
public final class PagerAttacher extends PagerSnapHelper {
  /** What the number given tells is shown by no file; kept. */
  public final int mode;

  public PagerAttacher(int mode) {
    this.mode = mode;
  }

  public void attach(RecyclerView recyclerView) {
    attachToRecyclerView(recyclerView);
  }
}
