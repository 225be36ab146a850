/*
 * Serves the clock-skew flag group through a process-wide singleton Supplier that wraps one flags
 * object, made when the class loads, so every get returns that same object.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class ClockSkewUpdate implements Supplier<ClockSkewUpdateFlags> {
    public static final ClockSkewUpdate INSTANCE = new ClockSkewUpdate();
    private final Supplier<ClockSkewUpdateFlags> supplier = Suppliers.ofInstance(new ClockSkewUpdateFlagsImpl());

    @Override
    public final ClockSkewUpdateFlags get() {
        // Reads the wrapped instance field directly instead of calling get, which works only
        // because supplier was built by Suppliers.ofInstance.
        return (ClockSkewUpdateFlags) ((Suppliers$SupplierOfInstance) this.supplier).instance;
    }
}
