package unnamed;

import android.content.Context;
import com.google.android.libraries.bind.async.Queues;
import com.google.android.libraries.bind.data.BaseReadOnlyFilter;
import com.google.apps.dots.android.newsstand.search.SearchFragment;

/** The last filter of the search results the search screen's adapter shows; passes the rows through. */
public class SearchDataCallback extends BaseReadOnlyFilter {
  public final SearchFragment fragment;
  public final Context context;

  public SearchDataCallback(SearchFragment fragment, Context context) {
    super(Queues.BIND_IMMEDIATE);
    this.fragment = fragment;
    this.context = context;
  }
}
