/*
 * Backs the session-id flag interface with a Phenotype flag tied to the content-provider URI built
 * for the measurement package.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class SessionIdFlagsImpl implements SessionIdFlags {
    /**
     * Created once at class load with skipGservices and disableBypassPhenotypeForDebug applied;
     * true is passed alongside the flag name.
     */
    public static final PhenotypeFlag<Boolean> enableClientSessionId = new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.gms.measurement")).skipGservices().disableBypassPhenotypeForDebug().createFlagRestricted("measurement.sessionid.enable_client_session_id", true);

    /**
     * Reads the flag's current value on each call and unboxes it to a primitive boolean.
     */
    @Override // googledata.experiments.mobile.gmscore.measurement.features.SessionIdFlags
    public final boolean enableClientSessionId() {
        return enableClientSessionId.get().booleanValue();
    }
}
