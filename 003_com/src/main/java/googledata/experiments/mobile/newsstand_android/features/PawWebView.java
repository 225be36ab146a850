/*
 * Serves the PawWebView flag group through a singleton Supplier; it wraps one flags object made
 * when the class loads, so every get returns that same object.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class PawWebView implements Supplier<PawWebViewFlags> {
    public static final PawWebView INSTANCE = new PawWebView();
    private final Supplier<PawWebViewFlags> supplier = Suppliers.ofInstance(new PawWebViewFlagsImpl());

    @Override
    public final PawWebViewFlags get() {
        // Casting to Suppliers$SupplierOfInstance holds only while supplier comes from
        // Suppliers.ofInstance.
        return (PawWebViewFlags) ((Suppliers$SupplierOfInstance) this.supplier).instance;
    }
}
