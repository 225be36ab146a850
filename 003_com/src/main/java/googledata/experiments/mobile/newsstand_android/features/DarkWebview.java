/*
 * Gives the process one DarkWebviewFlagsImpl behind INSTANCE, plus a static enabled() shortcut for
 * callers that hold no reference to the holder.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class DarkWebview implements Supplier<DarkWebviewFlags> {
  public static final DarkWebview INSTANCE = new DarkWebview();
  private final Supplier<DarkWebviewFlags> supplier;

  public DarkWebview() {
    DarkWebviewFlags instance = new DarkWebviewFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  /**
   * Reads the flag anew through INSTANCE on every call; nothing is cached in this class.
   */
  public static boolean enabled() {
    return INSTANCE.get().enabled();
  }

  @Override
  public DarkWebviewFlags get() {
    return supplier.get();
  }
}
