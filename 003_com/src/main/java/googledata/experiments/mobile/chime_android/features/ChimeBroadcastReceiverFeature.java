/*
 * Serves the broadcast-receiver flags through a memoized Guava supplier over one
 * ChimeBroadcastReceiverFeatureFlagsImpl built at construction, so get() returns that same object
 * on every call.
 */
package googledata.experiments.mobile.chime_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class ChimeBroadcastReceiverFeature implements Supplier {
    public static final ChimeBroadcastReceiverFeature INSTANCE = new ChimeBroadcastReceiverFeature();
    private final Supplier supplier;

    @Override
    public final ChimeBroadcastReceiverFeatureFlags get() {
        return (ChimeBroadcastReceiverFeatureFlags) this.supplier.get();
    }

    public ChimeBroadcastReceiverFeature() {
        Supplier feature = Suppliers.ofInstance(new ChimeBroadcastReceiverFeatureFlagsImpl());
        this.supplier = Suppliers.memoize(feature);
    }

    /**
     * Static shortcut that always reads through the shared INSTANCE.
     */
    public static boolean enableBroadcastReceiverTimeout() {
        return INSTANCE.get().enableBroadcastReceiverTimeout();
    }
}
