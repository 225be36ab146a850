/*
 * Holds a static INSTANCE wrapping one GrpcLoaderFeatureFlagsImpl and offers static shortcuts for
 * both of its flags. Callers can therefore write GrpcLoaderFeature.useAsyncLoaders() without
 * touching the supplier.
 */
package googledata.experiments.mobile.populous_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class GrpcLoaderFeature implements Supplier<GrpcLoaderFeatureFlags> {
  public static final GrpcLoaderFeature INSTANCE = new GrpcLoaderFeature();
  private final Supplier<GrpcLoaderFeatureFlags> supplier;

  public GrpcLoaderFeature() {
    GrpcLoaderFeatureFlags instance = new GrpcLoaderFeatureFlagsImpl();
    // Suppliers.ofInstance returns this same Impl on every get(). The flag values themselves are
    // read again inside each Impl method.
    this.supplier = Suppliers.ofInstance(instance);
  }

  public static boolean skipLivePeopleapiLoaderWhenLoggedOut() {
    return INSTANCE.get().skipLivePeopleapiLoaderWhenLoggedOut();
  }

  public static boolean useAsyncLoaders() {
    return INSTANCE.get().useAsyncLoaders();
  }

  @Override
  public GrpcLoaderFeatureFlags get() {
    return supplier.get();
  }
}
