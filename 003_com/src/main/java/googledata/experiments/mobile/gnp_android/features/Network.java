/*
 * Wraps a NetworkFlagsImpl, built once when this holder is constructed, in a Supplier that returns
 * that same object on each get.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class Network implements Supplier<NetworkFlags> {
    public static final Network INSTANCE = new Network();
    private final Supplier<NetworkFlags> supplier = Suppliers.ofInstance(new NetworkFlagsImpl());

    @Override
    public final NetworkFlags get() {
        return this.supplier.get();
    }
}
