/*
 * Exposes one ConfigurableServiceLimitsFlags object through INSTANCE. The constructor wraps a
 * single flags implementation in a memoized supplier, so get() returns the same object every time.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class ConfigurableServiceLimits implements Supplier<ConfigurableServiceLimitsFlags> {
    private final Supplier<ConfigurableServiceLimitsFlags> supplier;
    public static final ConfigurableServiceLimits INSTANCE;

    static {
        INSTANCE = new ConfigurableServiceLimits();
    }

    public ConfigurableServiceLimits() {
        final ConfigurableServiceLimitsFlagsImpl instance = new ConfigurableServiceLimitsFlagsImpl();
        this.supplier = Suppliers.memoize(Suppliers.ofInstance(instance));
    }

    /**
     * Static shortcut that reads compiled() from the flags object held by INSTANCE.
     */
    public static boolean compiled() {
        return ConfigurableServiceLimits.INSTANCE.get().compiled();
    }

    @Override
    public final ConfigurableServiceLimitsFlags get() {
        return this.supplier.get();
    }
}
