/*
 * Exposes one FreerideEngagementFixFlags object through INSTANCE, built once in the constructor
 * and kept in a memoized supplier. The static compiled() delegates to the flags held by INSTANCE,
 * and get() returns that same object on each call.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class FreerideEngagementFix implements Supplier<FreerideEngagementFixFlags> {
    private final Supplier<FreerideEngagementFixFlags> supplier;
    public static final FreerideEngagementFix INSTANCE;

    static {
        INSTANCE = new FreerideEngagementFix();
    }

    public FreerideEngagementFix() {
        final FreerideEngagementFixFlagsImpl instance = new FreerideEngagementFixFlagsImpl();
        this.supplier = Suppliers.memoize(Suppliers.ofInstance(instance));
    }

    public static boolean compiled() {
        return FreerideEngagementFix.INSTANCE.get().compiled();
    }

    @Override
    public final FreerideEngagementFixFlags get() {
        return this.supplier.get();
    }
}
