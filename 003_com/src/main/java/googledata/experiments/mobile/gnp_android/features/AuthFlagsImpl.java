/*
 * Backs the auth token cache's mutex switch with one phenotype flag from the notifications
 * platform factory. The flag defaults to false and is read through get() and cast to Boolean on
 * each call.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;

public final class AuthFlagsImpl implements AuthFlags {
    private static final ProcessStablePhenotypeFlagFactory FACTORY = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.notifications.platform").autoSubpackage();
    public static final ProcessStablePhenotypeFlag useAsyncMutexForAuthTokenCache = FACTORY.createFlagRestricted("Auth__use_async_mutex_for_auth_token_cache", false);

    @Override
    public final boolean useAsyncMutexForAuthTokenCache() {
        return (Boolean) useAsyncMutexForAuthTokenCache.get();
    }
}
