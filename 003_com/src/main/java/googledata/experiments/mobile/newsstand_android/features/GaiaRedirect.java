package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Supplier class for flags in {@link GaiaRedirectFlags}.
 */
@SuppressWarnings("all")
public final class GaiaRedirect implements Supplier<GaiaRedirectFlags> {
  private final Supplier<GaiaRedirectFlags> supplier;

  public GaiaRedirect() {
    // The flags object is built once, at construction, so every get() on this GaiaRedirect returns
    // the same GaiaRedirectFlagsImpl.
    this.supplier = Suppliers.memoize(Suppliers.ofInstance((GaiaRedirectFlags) new GaiaRedirectFlagsImpl()));
  }

  @Override
  public GaiaRedirectFlags get() {
    return supplier.get();
  }

  /**
   * Shared instance to be used throughout the codebase when applicable.
   */
  public static final GaiaRedirect INSTANCE = new GaiaRedirect();
}
