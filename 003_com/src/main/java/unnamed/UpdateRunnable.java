package unnamed;

import com.google.apps.dots.android.newsstand.search.SearchFragment;

/** Updates the search screen's views from its current state. */
public class UpdateRunnable implements Runnable {
  public final SearchFragment fragment;

  public UpdateRunnable(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.updateViews(fragment.state(), fragment.state());
  }
}
