/*
 * Holds a ProfileCacheFeatureFlags object built from a new ProfileCacheFeatureFlagsImpl and
 * returns that same object from get(); it has no static shortcuts, since each read needs a Context
 * from the caller.
 */
package googledata.experiments.mobile.mdi_sync.features;

import android.content.Context;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class ProfileCacheFeature implements Supplier<ProfileCacheFeatureFlags> {
  public static final ProfileCacheFeature INSTANCE = new ProfileCacheFeature();
  private final Supplier<ProfileCacheFeatureFlags> supplier;

  public ProfileCacheFeature() {
    ProfileCacheFeatureFlags instance = new ProfileCacheFeatureFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public ProfileCacheFeatureFlags get() {
    return supplier.get();
  }
}
