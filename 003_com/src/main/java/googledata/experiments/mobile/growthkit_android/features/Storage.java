/*
 * Holds one StorageFlagsImpl and offers static shortcuts for its two boolean flags; the two long
 * flags are read through INSTANCE.get().
 */
package googledata.experiments.mobile.growthkit_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class Storage implements Supplier<StorageFlags> {
  public static final Storage INSTANCE = new Storage();

  private final Supplier<StorageFlags> supplier;

  public Storage() {
    Supplier<StorageFlags> supplier = Suppliers.ofInstance(new StorageFlagsImpl());
    this.supplier = Suppliers.memoize(supplier);
  }

  @Override
  public StorageFlags get() {
    return supplier.get();
  }

  /**
   * The shortcuts always use the static INSTANCE, which is created when Storage is initialized.
   */
  public static boolean enableCacheLayerForMessageStore() {
    return INSTANCE.get().enableCacheLayerForMessageStore();
  }

  public static boolean enableEventStoreWriteCache() {
    return INSTANCE.get().enableEventStoreWriteCache();
  }
}
