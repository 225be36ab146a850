/*
 * Exposes one shared BookmarksRefreshFlags object through Guava's Supplier interface, read via
 * INSTANCE.get().
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class BookmarksRefresh implements Supplier<BookmarksRefreshFlags> {
  public static final BookmarksRefresh INSTANCE = new BookmarksRefresh();

  private final Supplier<BookmarksRefreshFlags> supplier;

  public BookmarksRefresh() {
    // The implementation is built eagerly here, and memoize then returns that same object on each
    // get().
    this.supplier = Suppliers.<BookmarksRefreshFlags>memoize(Suppliers.<BookmarksRefreshFlags>ofInstance(new BookmarksRefreshFlagsImpl()));
  }

  @Override
  public final BookmarksRefreshFlags get() { return supplier.get(); }
}
