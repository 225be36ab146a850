package unnamed;

import com.google.apps.dots.android.newsstand.search.SearchFragment;

/** The search screen's refresh callback on the event bus: runs the screen's update runnable. */
public class PendingRunnable implements Runnable {
  public final SearchFragment fragment;

  public PendingRunnable(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.updateRunnable.run();
  }
}
