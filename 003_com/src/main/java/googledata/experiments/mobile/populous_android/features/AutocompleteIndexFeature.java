/*
 * Holds one AutocompleteIndexFeatureFlagsImpl for the process; callers read its enabled() switch
 * through INSTANCE.get().
 */
package googledata.experiments.mobile.populous_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class AutocompleteIndexFeature implements Supplier<AutocompleteIndexFeatureFlags> {
  public static final AutocompleteIndexFeature INSTANCE = new AutocompleteIndexFeature();
  private final Supplier<AutocompleteIndexFeatureFlags> supplier;

  /**
   * The Impl holds no instance state, so holders made here apart from INSTANCE read the same
   * static flag.
   */
  public AutocompleteIndexFeature() {
    AutocompleteIndexFeatureFlags instance = new AutocompleteIndexFeatureFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public AutocompleteIndexFeatureFlags get() {
    return supplier.get();
  }
}
