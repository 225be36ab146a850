/*
 * Defines one process-stable Phenotype flag, "VeLogging__enabled", for the magazines package with
 * five log sources, and exposes its value as a boolean. The flag is built once, when the class
 * initialises.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.RegularImmutableSet;

public final class VeLoggingFlagsImpl implements VeLoggingFlags {
    public static final ProcessStablePhenotypeFlag enabled;

    static {
        RegularImmutableSet regularImmutableSet = RegularImmutableSet.EMPTY;
        enabled = ProcessStablePhenotypeFlagFactory.createFlagRestricted$ar$objectUnboxing$c42f40f1_0("VeLogging__enabled", false, "com.google.android.apps.magazines", ImmutableSet.of("NEWSSTAND", "NEWSSTAND_ANDROID_PRIMES", "CLIENT_LOGGING_PROD", "STREAMZ_GNEWS_ANDROID", "G_NEWS"), true, false);
    }

    @Override
    public final boolean enabled() {
        // The cast and unboxing require the flag's value to be a non-null Boolean.
        return ((Boolean) enabled.get()).booleanValue();
    }
}
