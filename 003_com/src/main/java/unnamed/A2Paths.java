package unnamed;

import com.google.android.libraries.bind.data.Filter;
import com.google.apps.dots.android.newsstand.home.following.LibrarySectionFilter;

/** The filters of the followed editions a collection type covers. */
public final class A2Paths {
  private A2Paths() {}

  /** All subscriptions: every followed edition. */
  public static Filter forCollection(CollectionType type) {
    return new LibrarySectionFilter(summary -> true);
  }
}
