package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/** Wraps a supplier so that it runs at most once: NavDrawerEntry keeps one instance of each entry. */
public final class Memoizer {
  private Memoizer() {}

  public static <T> Memoized<T> memoize(Supplier<T> supplier) {
    Supplier<T> memoized = Suppliers.memoize(supplier);
    return memoized::get;
  }
}
