/*
 * Reads the two entry-point switches from notifications platform phenotype flags, and each
 * accessor casts its value to Boolean.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;

public final class EntryPointsFlagsImpl implements EntryPointsFlags {
    private static final ProcessStablePhenotypeFlagFactory FACTORY = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.notifications.platform").autoSubpackage();
    /**
     * Unlike the other flags in these files, this one defaults to true, so growthkit stays enabled
     * unless the flag is set to false.
     */
    public static final ProcessStablePhenotypeFlag enableGrowthkit = FACTORY.createFlagRestricted("EntryPoints__enable_growthkit", true);
    /**
     * The default is false, so intent handlers are not injected as non-singletons unless the flag
     * is configured.
     */
    public static final ProcessStablePhenotypeFlag injectNonSingletonIntentHandlers = FACTORY.createFlagRestricted("EntryPoints__inject_non_singleton_intent_handlers", false);

    @Override
    public final boolean enableGrowthkit() {
        return (Boolean) enableGrowthkit.get();
    }

    @Override
    public final boolean injectNonSingletonIntentHandlers() {
        return (Boolean) injectNonSingletonIntentHandlers.get();
    }
}
