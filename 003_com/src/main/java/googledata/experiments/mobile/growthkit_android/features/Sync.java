/*
 * Holds one shared SyncFlagsImpl and re-exports ten of its sixteen flags as static methods that
 * delegate through INSTANCE. The other six, including host, port and the startup throttle, are
 * read through get() on an instance. Each static call reads the flag again; nothing is cached
 * here.
 */
package googledata.experiments.mobile.growthkit_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class Sync implements Supplier<SyncFlags> {
  public static final Sync INSTANCE = new Sync();

  private final Supplier<SyncFlags> supplier;

  public Sync() {
    Supplier<SyncFlags> supplier = Suppliers.ofInstance(new SyncFlagsImpl());
    this.supplier = Suppliers.memoize(supplier);
  }

  @Override
  public SyncFlags get() {
    return supplier.get();
  }

  public static boolean migrateToHostAndPortFlags() {
    return INSTANCE.get().migrateToHostAndPortFlags();
  }

  public static boolean registerToGnpBeforeSync() {
    return INSTANCE.get().registerToGnpBeforeSync();
  }

  public static boolean setWriteDebugInfo() {
    return INSTANCE.get().setWriteDebugInfo();
  }

  public static boolean syncAfterPromoShown() {
    return INSTANCE.get().syncAfterPromoShown();
  }

  public static boolean syncGaia() {
    return INSTANCE.get().syncGaia();
  }

  public static boolean syncOnStartup() {
    return INSTANCE.get().syncOnStartup();
  }

  /**
   * Returns milliseconds as a long. The impl's default of 14400000 is four hours.
   */
  public static long syncPeriodMs() {
    return INSTANCE.get().syncPeriodMs();
  }

  public static long syncRetryMinDelayMs() {
    return INSTANCE.get().syncRetryMinDelayMs();
  }

  public static boolean syncZwieback() {
    return INSTANCE.get().syncZwieback();
  }

  /**
   * Returns host and port as one combined string; the impl also has separate host and port flags.
   */
  public static String url() {
    return INSTANCE.get().url();
  }
}
