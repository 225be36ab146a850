package unnamed;

import com.google.apps.dots.android.newsstand.drawer.NavDrawerEntry;
import com.google.apps.dots.android.newsstand.drawer.NotificationsEntry;
import com.google.common.base.Supplier;

/** Makes the drawer's NotificationsEntry (NavDrawerEntry memoizes it, so one instance is made). */
public final class NotificationsEntrySupplier implements Supplier<NavDrawerEntry> {
  @Override
  public NavDrawerEntry get() {
    return new NotificationsEntry();
  }
}
