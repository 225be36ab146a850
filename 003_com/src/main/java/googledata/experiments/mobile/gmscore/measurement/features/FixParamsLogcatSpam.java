/*
 * Hands out the logcat spam fix flags through a shared holder whose supplier returns the one
 * implementation object created in the constructor, unchanged on every call.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class FixParamsLogcatSpam implements Supplier<FixParamsLogcatSpamFlags> {
  public static final FixParamsLogcatSpam INSTANCE = new FixParamsLogcatSpam();
  private final Supplier<FixParamsLogcatSpamFlags> supplier;

  public FixParamsLogcatSpam() {
    FixParamsLogcatSpamFlags instance = new FixParamsLogcatSpamFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public FixParamsLogcatSpamFlags get() {
    return supplier.get();
  }
}
