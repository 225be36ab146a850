package unnamed;

import com.google.apps.dots.android.newsstand.search.SearchFragment;

/**
 * The search results adapter's item listener, holding the search screen; no file shows
 * what calls it.
 */
public class SearchAdapterListener {
  public final SearchFragment fragment;

  public SearchAdapterListener(SearchFragment fragment) {
    this.fragment = fragment;
  }
}
