/*
 * Holds one AvatarFeatureFlagsImpl for the process and a static shortcut for its self-avatar
 * switch.
 */
package googledata.experiments.mobile.populous_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class AvatarFeature implements Supplier<AvatarFeatureFlags> {
  public static final AvatarFeature INSTANCE = new AvatarFeature();
  private final Supplier<AvatarFeatureFlags> supplier;

  public AvatarFeature() {
    AvatarFeatureFlags instance = new AvatarFeatureFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  /**
   * Reads through INSTANCE on every call; it adds no caching or default of its own to the flag's
   * value.
   */
  public static boolean useGoogleOwnerAvatarForSelf() {
    return INSTANCE.get().useGoogleOwnerAvatarForSelf();
  }

  @Override
  public AvatarFeatureFlags get() {
    return supplier.get();
  }
}
