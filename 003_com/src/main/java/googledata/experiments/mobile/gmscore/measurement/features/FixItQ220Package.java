/*
 * Exposes one FixItQ220PackageFlags object through INSTANCE, built once in the constructor and
 * held in a memoized supplier. As a result, get() and the static compiled() shortcut both read
 * from that same object.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class FixItQ220Package implements Supplier<FixItQ220PackageFlags> {
    private final Supplier<FixItQ220PackageFlags> supplier;
    public static final FixItQ220Package INSTANCE;

    static {
        INSTANCE = new FixItQ220Package();
    }

    public FixItQ220Package() {
        final FixItQ220PackageFlagsImpl instance = new FixItQ220PackageFlagsImpl();
        this.supplier = Suppliers.memoize(Suppliers.ofInstance(instance));
    }

    public static boolean compiled() {
        return FixItQ220Package.INSTANCE.get().compiled();
    }

    @Override
    public final FixItQ220PackageFlags get() {
        return this.supplier.get();
    }
}
