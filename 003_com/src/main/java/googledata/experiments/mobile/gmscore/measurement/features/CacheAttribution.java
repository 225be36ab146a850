/*
 * Exposes one CacheAttributionFlags object through INSTANCE. The constructor builds a single flags
 * implementation and wraps it in a memoized supplier, so every get() call returns that same
 * object.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class CacheAttribution implements Supplier<CacheAttributionFlags> {
    private final Supplier<CacheAttributionFlags> supplier;
    public static final CacheAttribution INSTANCE;

    static {
        INSTANCE = new CacheAttribution();
    }

    public CacheAttribution() {
        final CacheAttributionFlagsImpl instance = new CacheAttributionFlagsImpl();
        this.supplier = Suppliers.memoize(Suppliers.ofInstance(instance));
    }

    @Override
    public final CacheAttributionFlags get() {
        return this.supplier.get();
    }
}
