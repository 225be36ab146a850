/*
 * Process-wide holder for one ClickIdentifierControlClientFlagsImpl. Suppliers.ofInstance wraps
 * the single instance created with INSTANCE, so every get() returns that same flags object.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class ClickIdentifierControlClient implements Supplier<ClickIdentifierControlClientFlags> {
    private final Supplier<ClickIdentifierControlClientFlags> supplier = Suppliers.ofInstance(new ClickIdentifierControlClientFlagsImpl());
    public static final ClickIdentifierControlClient INSTANCE = new ClickIdentifierControlClient();

    @Override
    public final ClickIdentifierControlClientFlags get() {
        return this.supplier.get();
    }
}
