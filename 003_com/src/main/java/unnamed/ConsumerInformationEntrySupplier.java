package unnamed;

import com.google.apps.dots.android.newsstand.drawer.NavDrawerEntry;
import com.google.apps.dots.android.newsstand.drawer.ConsumerInformationEntry;
import com.google.common.base.Supplier;

/** Makes the drawer's ConsumerInformationEntry (NavDrawerEntry memoizes it, so one instance is made). */
public final class ConsumerInformationEntrySupplier implements Supplier<NavDrawerEntry> {
  @Override
  public NavDrawerEntry get() {
    return new ConsumerInformationEntry();
  }
}
