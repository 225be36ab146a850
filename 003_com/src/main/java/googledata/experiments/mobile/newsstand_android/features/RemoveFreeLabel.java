/*
 * Exposes RemoveFreeLabelFlagsImpl through the shared INSTANCE; get forwards to a
 * Suppliers.ofInstance wrapper, so callers of a holder always receive the one object made at its
 * construction.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class RemoveFreeLabel implements Supplier<RemoveFreeLabelFlags> {
    public static final RemoveFreeLabel INSTANCE = new RemoveFreeLabel();
    private final Supplier<RemoveFreeLabelFlags> supplier = Suppliers.ofInstance(new RemoveFreeLabelFlagsImpl());

    @Override
    public final RemoveFreeLabelFlags get() {
        return this.supplier.get();
    }
}
