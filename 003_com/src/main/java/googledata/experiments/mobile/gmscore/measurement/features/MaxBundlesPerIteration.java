/*
 * Exposes one MaxBundlesPerIterationFlags object through INSTANCE. The constructor builds the
 * flags implementation once and wraps it in a memoized supplier, so every get() call returns that
 * object.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class MaxBundlesPerIteration implements Supplier<MaxBundlesPerIterationFlags> {
    private final Supplier<MaxBundlesPerIterationFlags> supplier;
    public static final MaxBundlesPerIteration INSTANCE;

    static {
        INSTANCE = new MaxBundlesPerIteration();
    }

    public MaxBundlesPerIteration() {
        final MaxBundlesPerIterationFlagsImpl instance = new MaxBundlesPerIterationFlagsImpl();
        this.supplier = Suppliers.memoize(Suppliers.ofInstance(instance));
    }

    @Override
    public final MaxBundlesPerIterationFlags get() {
        return this.supplier.get();
    }
}
