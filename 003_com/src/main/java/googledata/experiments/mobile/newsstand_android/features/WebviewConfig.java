/*
 * Holds one public shared instance whose supplier returns a single WebviewConfigFlagsImpl, so
 * callers reach both webview flags via INSTANCE.get().
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class WebviewConfig implements Supplier {
    public static final WebviewConfig INSTANCE;
    private final Supplier supplier;

    static {
        INSTANCE = new WebviewConfig();
    }

    public WebviewConfig() {
        Supplier supplier = Suppliers.ofInstance(new WebviewConfigFlagsImpl());
        this.supplier = supplier;
    }

    @Override
    public final WebviewConfigFlags get() {
        // There are no static shortcuts here, so every read goes through this method.
        return (WebviewConfigFlags) this.supplier.get();
    }
}
