/*
 * Exposes one boolean flag through a memoized Supplier of ClientStreamzFlagsImpl. The static
 * enabled() reads it through the private shared INSTANCE, so callers need not build their own.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class ClientStreamz implements Supplier {
  private static final ClientStreamz INSTANCE = new ClientStreamz();
  private final Supplier supplier;

  public ClientStreamz() {
    Supplier supplier = Suppliers.ofInstance(new ClientStreamzFlagsImpl());
    this.supplier = Suppliers.memoize(supplier);
  }

  /**
   * Each call goes through INSTANCE and so reaches the same flags object.
   */
  public static boolean enabled() {
    return INSTANCE.get().enabled();
  }

  @Override
  public final ClientStreamzFlags get() {
    return (ClientStreamzFlags) this.supplier.get();
  }
}
