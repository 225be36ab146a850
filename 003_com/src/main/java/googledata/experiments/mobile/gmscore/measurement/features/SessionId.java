/*
 * Singleton supplier returning one shared SessionIdFlagsImpl, built together with INSTANCE, so
 * every caller sees the same flags object.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class SessionId implements Supplier<SessionIdFlags> {
    public static final SessionId INSTANCE = new SessionId();
    private final Supplier<SessionIdFlags> supplier = Suppliers.ofInstance(new SessionIdFlagsImpl());

    /**
     * Casts to SupplierOfInstance and reads its stored instance directly; this depends on
     * Suppliers.ofInstance having built the field.
     */
    @Override // com.google.common.base.Supplier
    public final SessionIdFlags get() {
        Suppliers$SupplierOfInstance supplierOfInstance = (Suppliers$SupplierOfInstance) this.supplier;
        return (SessionIdFlags) supplierOfInstance.instance;
    }
}
