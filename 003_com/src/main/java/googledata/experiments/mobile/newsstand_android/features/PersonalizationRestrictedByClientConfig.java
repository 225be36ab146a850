/*
 * A singleton holding one PersonalizationRestrictedByClientConfigFlagsImpl, created eagerly when
 * INSTANCE is built; get always returns that object.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class PersonalizationRestrictedByClientConfig implements Supplier<PersonalizationRestrictedByClientConfigFlags> {
  public static final PersonalizationRestrictedByClientConfig INSTANCE = new PersonalizationRestrictedByClientConfig();

  /**
   * Being the only place the Impl is constructed here, this triggers its static flag setup.
   */
  private final Supplier<PersonalizationRestrictedByClientConfigFlags> supplier = Suppliers.ofInstance(new PersonalizationRestrictedByClientConfigFlagsImpl());
  @Override
  public PersonalizationRestrictedByClientConfigFlags get() {
    return supplier.get();
  }
}
