/*
 * Wraps a LibrarySyncFlags object in a Guava supplier with no static shortcuts; building INSTANCE
 * constructs a LibrarySyncFlagsImpl, which triggers that class's static flag setup.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class LibrarySync implements Supplier {
  public static final LibrarySync INSTANCE = new LibrarySync();
  private final Supplier supplier;

  public LibrarySync() {
    LibrarySyncFlagsImpl flags = new LibrarySyncFlagsImpl();
    this.supplier = new Suppliers$SupplierOfInstance(flags);
  }

  @Override
  public final LibrarySyncFlags get() {
    return (LibrarySyncFlags) this.supplier.get();
  }
}
