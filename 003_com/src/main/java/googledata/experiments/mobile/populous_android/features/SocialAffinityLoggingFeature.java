/*
 * Holds one SocialAffinityLoggingFeatureFlagsImpl behind a static INSTANCE. Only
 * populateAndLogHasAvatar has a static shortcut; the other four logging flags are read through
 * INSTANCE.get().
 */
package googledata.experiments.mobile.populous_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class SocialAffinityLoggingFeature implements Supplier<SocialAffinityLoggingFeatureFlags> {
  public static final SocialAffinityLoggingFeature INSTANCE = new SocialAffinityLoggingFeature();
  private final Supplier<SocialAffinityLoggingFeatureFlags> supplier;

  public SocialAffinityLoggingFeature() {
    SocialAffinityLoggingFeatureFlags instance = new SocialAffinityLoggingFeatureFlagsImpl();
    // A second holder built with this public constructor gets its own Impl, yet it reads the same
    // static flags as INSTANCE.
    this.supplier = Suppliers.ofInstance(instance);
  }

  public static boolean populateAndLogHasAvatar() {
    return INSTANCE.get().populateAndLogHasAvatar();
  }

  @Override
  public SocialAffinityLoggingFeatureFlags get() {
    return supplier.get();
  }
}
