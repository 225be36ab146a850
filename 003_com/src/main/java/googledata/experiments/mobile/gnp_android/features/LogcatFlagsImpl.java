/*
 * Backs the logcat PII switch with one notifications platform phenotype flag. The default is
 * false, so PII logging stays off until the flag is configured, and the accessor casts the value
 * to Boolean on each call.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;

public final class LogcatFlagsImpl implements LogcatFlags {
    private static final ProcessStablePhenotypeFlagFactory FACTORY = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.notifications.platform").autoSubpackage();
    public static final ProcessStablePhenotypeFlag enableLoggingPii = FACTORY.createFlagRestricted("Logcat__enable_logging_pii", false);

    @Override
    public final boolean enableLoggingPii() {
        return (Boolean) enableLoggingPii.get();
    }
}
