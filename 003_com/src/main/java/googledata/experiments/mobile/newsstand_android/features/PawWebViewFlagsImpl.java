/*
 * Backs the PawWebView flag interface with one process-stable flag, created once in the static
 * initializer with its namespaced name and a fixed set of log source names. Each call to enabled
 * reads that flag and unboxes its value.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.RegularImmutableSet;

public final class PawWebViewFlagsImpl implements PawWebViewFlags {
    public static final ProcessStablePhenotypeFlag enabled;

    static {
        RegularImmutableSet regularImmutableSet = RegularImmutableSet.EMPTY;
        enabled = ProcessStablePhenotypeFlagFactory.createFlagRestricted$ar$objectUnboxing$9a09e9af_0("PawWebView__enabled", false, "com.google.android.apps.magazines", ImmutableSet.of("NEWSSTAND", "NEWSSTAND_ANDROID_PRIMES", "CLIENT_LOGGING_PROD", "STREAMZ_GNEWS_ANDROID", "G_NEWS"), true, false, false);
    }

    @Override
    public final boolean enabled() {
        // The cast assumes the flag holds a Boolean, which matches how the static initializer
        // creates it.
        return ((Boolean) enabled.get()).booleanValue();
    }
}
