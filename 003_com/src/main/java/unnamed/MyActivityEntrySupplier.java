package unnamed;

import com.google.apps.dots.android.newsstand.drawer.NavDrawerEntry;
import com.google.apps.dots.android.newsstand.drawer.MyActivityEntry;
import com.google.common.base.Supplier;

/** Makes the drawer's MyActivityEntry (NavDrawerEntry memoizes it, so one instance is made). */
public final class MyActivityEntrySupplier implements Supplier<NavDrawerEntry> {
  @Override
  public NavDrawerEntry get() {
    return new MyActivityEntry();
  }
}
