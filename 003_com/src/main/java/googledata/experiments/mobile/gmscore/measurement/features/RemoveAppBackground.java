/*
 * Singleton supplier returning one shared RemoveAppBackgroundFlagsImpl, built together with
 * INSTANCE, so every caller reads the flag through the same object.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class RemoveAppBackground implements Supplier<RemoveAppBackgroundFlags> {
    public static final RemoveAppBackground INSTANCE = new RemoveAppBackground();
    private final Supplier<RemoveAppBackgroundFlags> supplier = Suppliers.ofInstance(new RemoveAppBackgroundFlagsImpl());

    /**
     * Skips the Supplier call by casting to SupplierOfInstance and reading its stored instance;
     * giving the field another supplier type would break this cast.
     */
    @Override // com.google.common.base.Supplier
    public final RemoveAppBackgroundFlags get() {
        Suppliers$SupplierOfInstance supplierOfInstance = (Suppliers$SupplierOfInstance) this.supplier;
        return (RemoveAppBackgroundFlags) supplierOfInstance.instance;
    }
}
