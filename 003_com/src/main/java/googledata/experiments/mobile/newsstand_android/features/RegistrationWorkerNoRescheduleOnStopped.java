/*
 * A singleton holding one RegistrationWorkerNoRescheduleOnStoppedFlagsImpl, built eagerly with
 * INSTANCE; get always returns that same object.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class RegistrationWorkerNoRescheduleOnStopped implements Supplier<RegistrationWorkerNoRescheduleOnStoppedFlags> {
  public static final RegistrationWorkerNoRescheduleOnStopped INSTANCE = new RegistrationWorkerNoRescheduleOnStopped();

  /**
   * Constructing the Impl here triggers its static flag setup the first time.
   */
  private final Supplier<RegistrationWorkerNoRescheduleOnStoppedFlags> supplier = Suppliers.ofInstance(new RegistrationWorkerNoRescheduleOnStoppedFlagsImpl());
  @Override
  public RegistrationWorkerNoRescheduleOnStoppedFlags get() {
    return supplier.get();
  }
}
