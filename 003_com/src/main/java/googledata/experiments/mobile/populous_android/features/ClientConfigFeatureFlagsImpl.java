/*
 * Reads two boolean client-config flags, both registered with a default of false. Each call
 * fetches its flag again and casts it to Boolean before unboxing.
 */
package googledata.experiments.mobile.populous_android.features;

import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class ClientConfigFeatureFlagsImpl implements ClientConfigFeatureFlags {
    private static final PhenotypeFlag$Factory FACTORY = new PhenotypeFlag$Factory("phenotype__com.google.android.libraries.social.populous");
    /**
     * ClientConfigFeature exposes no static helper for these flags, so callers reach them through
     * ClientConfigFeature.INSTANCE.get().
     */
    public static final PhenotypeFlag overrideMixContacts = FACTORY.createFlagRestricted("ClientConfigFeature__override_mix_contacts", false);
    public static final PhenotypeFlag mixContacts = FACTORY.createFlagRestricted("ClientConfigFeature__mix_contacts", false);

    @Override
    public final boolean overrideMixContacts() {
        return (Boolean) overrideMixContacts.get();
    }

    @Override
    public final boolean mixContacts() {
        return (Boolean) mixContacts.get();
    }
}
