/*
 * Exposes the boolean phenotype flag measurement.client.click_identifier_control.dev, read through
 * the measurement package's content provider URI. The flag object is created once, in the static
 * initializer. Each call reads its current value and unboxes it.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class ClickIdentifierControlClientFlagsImpl implements ClickIdentifierControlClientFlags {
    public static final PhenotypeFlag enableClickIdentifierControlClient;

    @Override
    public final boolean enableClickIdentifierControlClient() {
        return ((Boolean) enableClickIdentifierControlClient.get()).booleanValue();
    }

    static {
        PhenotypeFlag$Factory factory = new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.gms.measurement"));
        // The flag defaults to false when no value has been set.
        enableClickIdentifierControlClient = factory.skipGservices().disableBypassPhenotypeForDebug().createFlagRestricted("measurement.client.click_identifier_control.dev", false);
    }
}
