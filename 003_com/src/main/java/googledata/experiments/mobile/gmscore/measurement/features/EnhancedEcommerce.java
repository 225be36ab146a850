/*
 * Exposes one EnhancedEcommerceFlags object through INSTANCE, built once in the constructor and
 * held in a memoized supplier. As a result, get() and the static compiled() shortcut both read
 * from that same object.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class EnhancedEcommerce implements Supplier<EnhancedEcommerceFlags> {
    private final Supplier<EnhancedEcommerceFlags> supplier;
    public static final EnhancedEcommerce INSTANCE;

    static {
        INSTANCE = new EnhancedEcommerce();
    }

    public EnhancedEcommerce() {
        final EnhancedEcommerceFlagsImpl instance = new EnhancedEcommerceFlagsImpl();
        this.supplier = Suppliers.memoize(Suppliers.ofInstance(instance));
    }

    public static boolean compiled() {
        return EnhancedEcommerce.INSTANCE.get().compiled();
    }

    @Override
    public final EnhancedEcommerceFlags get() {
        return this.supplier.get();
    }
}
