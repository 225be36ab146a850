package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Told of each layout change of the list it was made for. What the list does then is shown by no
 * file: nothing is done here.
 */
public class RecyclerLayoutChangeListener implements View.OnLayoutChangeListener {
  public final RecyclerView list;

  public RecyclerLayoutChangeListener(RecyclerView list) {
    this.list = list;
  }

  @Override
  public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
      int oldTop, int oldRight, int oldBottom) {
  }
}
