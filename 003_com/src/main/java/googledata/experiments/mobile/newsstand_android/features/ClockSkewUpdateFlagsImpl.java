/*
 * Backs the clock-skew flag interface with one process-stable flag, created once in the static
 * initializer under a namespaced flag name and a fixed set of log source names. Each call to the
 * interface method reads that shared flag object and unboxes its value.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.RegularImmutableSet;

public final class ClockSkewUpdateFlagsImpl implements ClockSkewUpdateFlags {
    /**
     * Static, so every instance of this class reads the same flag object.
     */
    public static final ProcessStablePhenotypeFlag useAgeHeaderFieldForClockSkew;

    static {
        RegularImmutableSet regularImmutableSet = RegularImmutableSet.EMPTY;
        useAgeHeaderFieldForClockSkew = ProcessStablePhenotypeFlagFactory.createFlagRestricted$ar$objectUnboxing$9a09e9af_0("ClockSkewUpdate__use_age_header_field_for_clock_skew", false, "com.google.android.apps.magazines", ImmutableSet.of("NEWSSTAND", "NEWSSTAND_ANDROID_PRIMES", "CLIENT_LOGGING_PROD", "STREAMZ_GNEWS_ANDROID", "G_NEWS"), true, false, false);
    }

    @Override
    public final boolean useAgeHeaderFieldForClockSkew() {
        // get yields a boxed Boolean, so the cast holds as long as the flag stays created with a
        // boolean value, as it is here.
        return ((Boolean) useAgeHeaderFieldForClockSkew.get()).booleanValue();
    }
}
