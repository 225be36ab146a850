package unnamed;

import com.google.apps.dots.android.newsstand.drawer.NavDrawerEntry;
import com.google.apps.dots.android.newsstand.drawer.SettingsEntry;
import com.google.common.base.Supplier;

/** Makes the drawer's SettingsEntry (NavDrawerEntry memoizes it, so one instance is made). */
public final class SettingsEntrySupplier implements Supplier<NavDrawerEntry> {
  @Override
  public NavDrawerEntry get() {
    return new SettingsEntry();
  }
}
