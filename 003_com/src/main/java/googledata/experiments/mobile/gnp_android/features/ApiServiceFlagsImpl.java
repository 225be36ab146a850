/*
 * Backs the API service settings with four phenotype flags from a factory named for the
 * notifications platform package. Each accessor reads its flag through get() and casts the value
 * to the type of the flag's default.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;

public final class ApiServiceFlagsImpl implements ApiServiceFlags {
    /**
     * Every flags class in this package builds its own factory with the same package name and the
     * same autoSubpackage() call.
     */
    private static final ProcessStablePhenotypeFlagFactory FACTORY = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.notifications.platform").autoSubpackage();
    /**
     * The String defaults make get() return values that the (String) casts in
     * environmentOverride() and host() accept.
     */
    public static final ProcessStablePhenotypeFlag environmentOverride = FACTORY.createFlagRestricted("ApiService__environment_override", "");
    public static final ProcessStablePhenotypeFlag host = FACTORY.createFlagRestricted("ApiService__host", "");
    /**
     * The default is 443L, a long literal, so the stored value is a Long that matches the (Long)
     * cast in port(). An int literal would box to Integer and make that cast throw
     * ClassCastException.
     */
    public static final ProcessStablePhenotypeFlag port = FACTORY.createFlagRestricted("ApiService__port", 443L);
    /**
     * With a default of false, useChimeApi() returns false until the flag is configured.
     */
    public static final ProcessStablePhenotypeFlag useChimeApi = FACTORY.createFlagRestricted("ApiService__use_chime_api", false);

    @Override
    public final String environmentOverride() {
        return (String) environmentOverride.get();
    }

    @Override
    public final String host() {
        return (String) host.get();
    }

    @Override
    public final long port() {
        return (Long) port.get();
    }

    @Override
    public final boolean useChimeApi() {
        return (Boolean) useChimeApi.get();
    }
}
