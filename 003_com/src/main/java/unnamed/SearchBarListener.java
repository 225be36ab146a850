package unnamed;

import android.view.MenuItem;
import android.widget.Toolbar;
import com.google.apps.dots.android.newsstand.search.SearchFragment;

/** The search screen's search bar menu listener; no file shows an item it handles. */
public class SearchBarListener implements Toolbar.OnMenuItemClickListener {
  public final SearchFragment fragment;

  public SearchBarListener(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return false;
  }
}
