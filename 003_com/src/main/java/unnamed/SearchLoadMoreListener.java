package unnamed;

import com.google.apps.dots.android.newsstand.search.SearchFragment;

/**
 * The search results adapter's load-more listener, holding the search screen; no file shows
 * what calls it.
 */
public class SearchLoadMoreListener {
  public final SearchFragment fragment;

  public SearchLoadMoreListener(SearchFragment fragment) {
    this.fragment = fragment;
  }
}
