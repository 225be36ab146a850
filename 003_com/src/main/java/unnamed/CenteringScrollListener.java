package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$OnScrollListener;

/** When a carousel's scroll settles, its footer follows the child nearest the centre. */
public class CenteringScrollListener extends RecyclerView$OnScrollListener {
  private final SnapTargetCallback host;

  public CenteringScrollListener(SnapTargetCallback host) {
    this.host = host;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      host.onSnapTarget();
    }
  }
}
