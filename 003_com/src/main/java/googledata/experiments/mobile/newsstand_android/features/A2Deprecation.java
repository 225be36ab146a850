/*
 * Exposes a shared instance whose get returns the one A2DeprecationFlagsImpl created in its
 * constructor, so every call on the same object yields that same flags object.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class A2Deprecation implements Supplier<A2DeprecationFlags> {
  public static final A2Deprecation INSTANCE = new A2Deprecation();
  private final Supplier<A2DeprecationFlags> supplier;

  public A2Deprecation() {
    final A2DeprecationFlags instance = new A2DeprecationFlagsImpl();
    this.supplier = new Suppliers$SupplierOfInstance<A2DeprecationFlags>(instance);
  }

  @Override
  public A2DeprecationFlags get() {
    return supplier.get();
  }
}
