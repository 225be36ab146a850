/*
 * A singleton holding one RequireClientConfigForRegistrationFlagsImpl, built eagerly with INSTANCE
 * and returned by every get call.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class RequireClientConfigForRegistration implements Supplier<RequireClientConfigForRegistrationFlags> {
  public static final RequireClientConfigForRegistration INSTANCE = new RequireClientConfigForRegistration();

  /**
   * ofInstance returns this one object, so its static flag is set up only once.
   */
  private final Supplier<RequireClientConfigForRegistrationFlags> supplier = Suppliers.ofInstance(new RequireClientConfigForRegistrationFlagsImpl());
  @Override
  public RequireClientConfigForRegistrationFlags get() {
    return supplier.get();
  }
}
