/*
 * Hands out one shared flags object through the static INSTANCE, built once in the constructor and
 * cached by a memoizing supplier; compiled() reads through it.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class SsaidRemoval implements Supplier<SsaidRemovalFlags> {

    public final static SsaidRemoval INSTANCE = new SsaidRemoval();
    private final Supplier<SsaidRemovalFlags> supplier;

    public SsaidRemoval() {
        // Each construction makes its own flags object, so only INSTANCE is shared between
        // callers.
        Supplier<SsaidRemovalFlags> inline1 = Suppliers.ofInstance(new SsaidRemovalFlagsImpl());
        this.supplier = Suppliers.memoize(inline1);
    }


    public static boolean compiled() {
        return INSTANCE.get().compiled();
    }

    @Override
    public SsaidRemovalFlags get() {
        return this.supplier.get();
    }
}
