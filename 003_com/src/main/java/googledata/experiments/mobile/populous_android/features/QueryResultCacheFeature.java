/*
 * Wraps one QueryResultCacheFeatureFlagsImpl in a static INSTANCE without shortcuts. Its single
 * flag is therefore read as QueryResultCacheFeature.INSTANCE.get().enabled().
 */
package googledata.experiments.mobile.populous_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class QueryResultCacheFeature implements Supplier<QueryResultCacheFeatureFlags> {
  public static final QueryResultCacheFeature INSTANCE = new QueryResultCacheFeature();
  private final Supplier<QueryResultCacheFeatureFlags> supplier;

  public QueryResultCacheFeature() {
    QueryResultCacheFeatureFlags instance = new QueryResultCacheFeatureFlagsImpl();
    // Suppliers.ofInstance keeps this Impl and returns it from every get() call on this holder.
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public QueryResultCacheFeatureFlags get() {
    return supplier.get();
  }
}
