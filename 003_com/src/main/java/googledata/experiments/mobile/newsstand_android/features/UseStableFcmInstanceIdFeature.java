/*
 * Holds one UseStableFcmInstanceIdFeatureFlagsImpl for the process; callers read
 * useStableFcmInstanceId() through INSTANCE.get().
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class UseStableFcmInstanceIdFeature implements Supplier<UseStableFcmInstanceIdFeatureFlags> {
  public static final UseStableFcmInstanceIdFeature INSTANCE = new UseStableFcmInstanceIdFeature();
  private final Supplier<UseStableFcmInstanceIdFeatureFlags> supplier;

  /**
   * Building the Impl here loads its static flag the first time this class is used; other holders
   * made through this constructor still share that same flag.
   */
  public UseStableFcmInstanceIdFeature() {
    UseStableFcmInstanceIdFeatureFlags instance = new UseStableFcmInstanceIdFeatureFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public UseStableFcmInstanceIdFeatureFlags get() {
    return supplier.get();
  }
}
