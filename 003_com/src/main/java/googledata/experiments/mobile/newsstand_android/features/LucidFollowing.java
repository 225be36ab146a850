/*
 * Gives static access to the show-tab-tooltip flag through one public shared instance, whose
 * supplier returns the same LucidFollowingFlagsImpl object on each call.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class LucidFollowing implements Supplier {
    public static final LucidFollowing INSTANCE;
    private final Supplier supplier;

    static {
        INSTANCE = new LucidFollowing();
    }

    public static boolean showTabTooltip() {
        return INSTANCE.get().showTabTooltip();
    }

    public LucidFollowing() {
        Supplier supplier = Suppliers.ofInstance(new LucidFollowingFlagsImpl());
        this.supplier = supplier;
    }

    @Override
    public final LucidFollowingFlags get() {
        // Only showTabTooltip has a static shortcut; callers that need useLucidFollowingTab go
        // through INSTANCE.get().
        return (LucidFollowingFlags) this.supplier.get();
    }
}
