/*
 * Reads two boolean loader flags, each registered with a default of false on a factory built on
 * the populous package name. Every call fetches the flag and casts the raw value to Boolean before
 * unboxing it.
 */
package googledata.experiments.mobile.populous_android.features;

import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class GrpcLoaderFeatureFlagsImpl implements GrpcLoaderFeatureFlags {
    private static final PhenotypeFlag$Factory FACTORY = new PhenotypeFlag$Factory("phenotype__com.google.android.libraries.social.populous");
    /**
     * This field is public and static, so other code can reach the flag object itself, not just
     * its value.
     */
    public static final PhenotypeFlag skipLivePeopleapiLoaderWhenLoggedOut = FACTORY.createFlagRestricted("GrpcLoaderFeature__skip_live_peopleapi_loader_when_logged_out", false);
    public static final PhenotypeFlag useAsyncLoaders = FACTORY.createFlagRestricted("GrpcLoaderFeature__use_async_loaders", false);

    @Override
    public final boolean skipLivePeopleapiLoaderWhenLoggedOut() {
        return (Boolean) skipLivePeopleapiLoaderWhenLoggedOut.get();
    }

    @Override
    public final boolean useAsyncLoaders() {
        return (Boolean) useAsyncLoaders.get();
    }
}
