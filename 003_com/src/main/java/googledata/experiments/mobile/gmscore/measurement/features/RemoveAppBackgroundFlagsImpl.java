/*
 * Backs the flag interface with a Phenotype flag tied to the content-provider URI built for the
 * measurement package.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class RemoveAppBackgroundFlagsImpl implements RemoveAppBackgroundFlags {
    /**
     * Created once at class load with skipGservices and disableBypassPhenotypeForDebug applied;
     * true is passed alongside the flag name.
     */
    public static final PhenotypeFlag<Boolean> enableClient = new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.gms.measurement")).skipGservices().disableBypassPhenotypeForDebug().createFlagRestricted("measurement.remove_app_background.client", true);

    /**
     * Reads the flag's current value on each call and unboxes it to a primitive boolean.
     */
    @Override // googledata.experiments.mobile.gmscore.measurement.features.RemoveAppBackgroundFlags
    public final boolean enableClient() {
        return enableClient.get().booleanValue();
    }
}
