/*
 * Reads one boolean flag, registered with a default of false, from a factory built on the populous
 * package name. Each call fetches the flag again and casts the raw value to Boolean before
 * unboxing it to the primitive result.
 */
package googledata.experiments.mobile.populous_android.features;

import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class LoadExtendedDeviceDataFeatureFlagsImpl implements LoadExtendedDeviceDataFeatureFlags {
    private static final PhenotypeFlag$Factory FACTORY = new PhenotypeFlag$Factory("phenotype__com.google.android.libraries.social.populous");
    public static final PhenotypeFlag bypassLoaderWhenDisabled = FACTORY.createFlagRestricted("LoadExtendedDeviceDataFeature__bypass_loader_when_disabled", false);

    @Override
    public final boolean bypassLoaderWhenDisabled() {
        return (Boolean) bypassLoaderWhenDisabled.get();
    }
}
