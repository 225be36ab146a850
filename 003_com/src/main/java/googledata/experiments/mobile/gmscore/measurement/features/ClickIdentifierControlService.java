/*
 * Process-wide holder for one ClickIdentifierControlServiceFlagsImpl. Suppliers.ofInstance wraps
 * the single instance created with INSTANCE, so every get() returns that same flags object.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class ClickIdentifierControlService implements Supplier<ClickIdentifierControlServiceFlags> {
    private final Supplier<ClickIdentifierControlServiceFlags> supplier = Suppliers.ofInstance(new ClickIdentifierControlServiceFlagsImpl());
    public static final ClickIdentifierControlService INSTANCE = new ClickIdentifierControlService();

    @Override
    public final ClickIdentifierControlServiceFlags get() {
        return this.supplier.get();
    }
}
