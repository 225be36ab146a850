package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Told when the compact lists preference changes, for the list it was made for. What the list
 * does on the change is shown by no file: nothing is done here.
 */
public class CompactListsListener implements Runnable {
  public final RecyclerView list;

  public CompactListsListener(RecyclerView list) {
    this.list = list;
  }

  @Override
  public void run() {
  }
}
