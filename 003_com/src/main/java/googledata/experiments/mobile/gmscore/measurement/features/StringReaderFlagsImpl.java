/*
 * Reads the measurement string-reader flag from a flag store, created once when the class loads,
 * and reports a constant true from compiled().
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class StringReaderFlagsImpl
        implements StringReaderFlags {

    public static final PhenotypeFlag<Boolean> enable;

    static {
        PhenotypeFlag$Factory factory =
                new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.gms.measurement"));
        // The second argument, true, is the default value the flag carries.
        enable = factory.createFlagRestricted("measurement.client.string_reader", true);
    }

    @Override
    public boolean compiled() {
        return true;
    }

    @Override
    public boolean enable() {
        // Unboxes the flag's current Boolean on every call; this class caches nothing itself.
        return enable.get().booleanValue();
    }
}
