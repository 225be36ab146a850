package unnamed;

import com.google.apps.dots.android.newsstand.search.SuggestAllFragment;

/** The all-suggestions screen's refresh callback on the event bus: applies the screen's state again. */
public class SuggestAllRefreshCallback implements Runnable {
  public final SuggestAllFragment fragment;

  public SuggestAllRefreshCallback(SuggestAllFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.applyState(fragment.state());
  }
}
