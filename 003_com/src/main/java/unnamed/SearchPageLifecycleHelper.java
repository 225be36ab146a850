/*
 * Stores a search fragment and its results recycler view for PageLifecycleHelper; the constructor
 * only assigns both final fields and checks neither for null.
 */
package unnamed;

import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.search.SearchFragment;

/** The search screen's page lifecycle helper, over its results list. */
public class SearchPageLifecycleHelper extends PageLifecycleHelper {
  public final SearchFragment fragment;
  public final NSRecyclerView recyclerView;

  public SearchPageLifecycleHelper(SearchFragment fragment, NSRecyclerView recyclerView) {
    this.fragment = fragment;
    this.recyclerView = recyclerView;
  }
}
