/*
 * Exposes the boolean phenotype flag measurement.service.click_identifier_control, read through
 * the measurement package's content provider URI. The flag object is built once, in the static
 * initializer. Every call to enableClickIdentifierControlService reads its current value and
 * unboxes it.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class ClickIdentifierControlServiceFlagsImpl implements ClickIdentifierControlServiceFlags {
    public static final PhenotypeFlag enableClickIdentifierControlService;

    @Override
    public final boolean enableClickIdentifierControlService() {
        return ((Boolean) enableClickIdentifierControlService.get()).booleanValue();
    }

    static {
        PhenotypeFlag$Factory factory = new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.gms.measurement"));
        // The flag defaults to false when no value has been set.
        enableClickIdentifierControlService = factory.skipGservices().disableBypassPhenotypeForDebug().createFlagRestricted("measurement.service.click_identifier_control", false);
    }
}
