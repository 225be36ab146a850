/*
 * Backs TrayManagementFlags with one static boolean flag, default false, from a private factory on
 * the same package string as the other gnp_android impls.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;

public final class TrayManagementFlagsImpl implements TrayManagementFlags {
    private static final ProcessStablePhenotypeFlagFactory FACTORY = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.notifications.platform").autoSubpackage();
    public static final ProcessStablePhenotypeFlag enableRefreshListenerAndDataProvider = FACTORY.createFlagRestricted("TrayManagement__enable_refresh_listener_and_data_provider", false);

    @Override
    public final boolean enableRefreshListenerAndDataProvider() {
        // The raw flag type returns Object, hence the cast; unboxing needs a non-null Boolean.
        return (Boolean) enableRefreshListenerAndDataProvider.get();
    }
}
