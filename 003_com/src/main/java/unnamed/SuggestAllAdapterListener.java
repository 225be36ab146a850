package unnamed;

import com.google.apps.dots.android.newsstand.search.SuggestAllFragment;

/** The all-suggestions adapter's item listener, holding the screen; no file shows what calls it. */
public class SuggestAllAdapterListener {
  public final SuggestAllFragment fragment;

  public SuggestAllAdapterListener(SuggestAllFragment fragment) {
    this.fragment = fragment;
  }
}
