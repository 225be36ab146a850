package unnamed;

import android.view.MenuItem;
import android.widget.Toolbar;
import com.google.apps.dots.android.newsstand.search.SearchFragment;

/** The search screen's search view toolbar menu listener; no file shows an item it handles. */
public class SearchToolbarListener implements Toolbar.OnMenuItemClickListener {
  public final SearchFragment fragment;

  public SearchToolbarListener(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return false;
  }
}
