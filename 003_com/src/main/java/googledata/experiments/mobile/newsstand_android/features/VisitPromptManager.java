/*
 * Exposes the request-notification-permissions flag through a static method that reads one private
 * shared instance. That instance's supplier holds a single VisitPromptManagerFlagsImpl, made in
 * the constructor, and returns it on each get.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class VisitPromptManager implements Supplier {
    private static final VisitPromptManager INSTANCE;
    private final Supplier supplier;

    static {
        INSTANCE = new VisitPromptManager();
    }

    public static boolean requestNotificationPermissions() {
        // Reads through to the flag on each call.
        return INSTANCE.get().requestNotificationPermissions();
    }

    public VisitPromptManager() {
        Supplier supplier = Suppliers.ofInstance(new VisitPromptManagerFlagsImpl());
        this.supplier = supplier;
    }

    @Override
    public final VisitPromptManagerFlags get() {
        return (VisitPromptManagerFlags) this.supplier.get();
    }
}
