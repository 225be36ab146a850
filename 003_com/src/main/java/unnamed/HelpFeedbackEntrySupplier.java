package unnamed;

import com.google.apps.dots.android.newsstand.drawer.NavDrawerEntry;
import com.google.apps.dots.android.newsstand.drawer.HelpFeedbackEntry;
import com.google.common.base.Supplier;

/** Makes the drawer's HelpFeedbackEntry (NavDrawerEntry memoizes it, so one instance is made). */
public final class HelpFeedbackEntrySupplier implements Supplier<NavDrawerEntry> {
  @Override
  public NavDrawerEntry get() {
    return new HelpFeedbackEntry();
  }
}
