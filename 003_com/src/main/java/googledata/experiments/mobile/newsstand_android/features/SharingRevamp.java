/*
 * Exposes one shared SharingRevampFlags object through Guava's Supplier, read through
 * INSTANCE.get().
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class SharingRevamp implements Supplier<SharingRevampFlags> {
  public static final SharingRevamp INSTANCE = new SharingRevamp();

  private final Supplier<SharingRevampFlags> supplier;

  public SharingRevamp() {
    // The implementation is built eagerly, and memoize hands back that same object each time.
    this.supplier = Suppliers.<SharingRevampFlags>memoize(Suppliers.<SharingRevampFlags>ofInstance(new SharingRevampFlagsImpl()));
  }

  @Override
  public final SharingRevampFlags get() { return supplier.get(); }
}
