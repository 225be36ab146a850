/*
 * Holds one process-wide supplier that always hands back the same RedactionFlagsImpl, created once
 * when INSTANCE is built.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class Redaction implements Supplier<RedactionFlags> {
    public static final Redaction INSTANCE = new Redaction();
    private final Supplier<RedactionFlags> supplier = Suppliers.ofInstance(new RedactionFlagsImpl());

    /**
     * Reads the instance field straight from the Guava supplier; the cast relies on
     * Suppliers.ofInstance having produced a SupplierOfInstance.
     */
    @Override // com.google.common.base.Supplier
    public final RedactionFlags get() {
        Suppliers$SupplierOfInstance supplierOfInstance = (Suppliers$SupplierOfInstance) this.supplier;
        return (RedactionFlags) supplierOfInstance.instance;
    }
}
