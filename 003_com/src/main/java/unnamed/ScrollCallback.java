package unnamed;

import com.google.apps.dots.android.newsstand.search.SuggestAllFragment;

/** The all-suggestions screen's scroll callback, holding the screen; no file shows what it scrolls or who runs it. */
public class ScrollCallback implements Runnable {
  public final SuggestAllFragment fragment;

  public ScrollCallback(SuggestAllFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {}
}
