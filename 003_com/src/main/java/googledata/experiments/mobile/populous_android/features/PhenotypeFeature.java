/*
 * Shares one feature-flags object through a static instance; get casts and returns whatever the
 * memoized supplier built.
 */
package googledata.experiments.mobile.populous_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class PhenotypeFeature implements Supplier {
    public static PhenotypeFeature INSTANCE = new PhenotypeFeature();
    private final Supplier<PhenotypeFeatureFlags> supplier;

    @Override
    public final Object get() {
        return (PhenotypeFeatureFlags) this.supplier.get();
    }

    private PhenotypeFeature(Supplier<PhenotypeFeatureFlags> supplier) {
        // Memoizing means the wrapped supplier is asked once; every later get returns that first
        // result.
        this.supplier = Suppliers.memoize(supplier);
    }

    public PhenotypeFeature() {
        this(Suppliers.ofInstance(new PhenotypeFeatureFlagsImpl()));
    }
}
