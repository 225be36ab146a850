package unnamed;

import com.google.apps.dots.android.newsstand.drawer.NavDrawerEntry;
import com.google.apps.dots.android.newsstand.drawer.BookmarksEntry;
import com.google.common.base.Supplier;

/** Makes the drawer's BookmarksEntry (NavDrawerEntry memoizes it, so one instance is made). */
public final class BookmarksEntrySupplier implements Supplier<NavDrawerEntry> {
  @Override
  public NavDrawerEntry get() {
    return new BookmarksEntry();
  }
}
