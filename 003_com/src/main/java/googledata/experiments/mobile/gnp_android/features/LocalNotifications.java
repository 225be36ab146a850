/*
 * Holds one shared LocalNotificationsFlagsImpl behind a Supplier, so every get call on INSTANCE
 * hands back that same object, created when the holder is constructed.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class LocalNotifications implements Supplier<LocalNotificationsFlags> {
    public static final LocalNotifications INSTANCE = new LocalNotifications();
    private final Supplier<LocalNotificationsFlags> supplier = Suppliers.ofInstance(new LocalNotificationsFlagsImpl());

    @Override
    public final LocalNotificationsFlags get() {
        return this.supplier.get();
    }
}
