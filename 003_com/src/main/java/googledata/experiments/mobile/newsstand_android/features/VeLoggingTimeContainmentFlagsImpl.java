/*
 * Defines three process-stable Phenotype flags for the magazines package: dwelling time,
 * collection dwelling time and containment. Each getter reads its flag and unboxes it to a
 * boolean. All three flags are built once, when the class initialises, and they share one set of
 * log sources.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.RegularImmutableSet;

public final class VeLoggingTimeContainmentFlagsImpl implements VeLoggingTimeContainmentFlags {
    public static final ProcessStablePhenotypeFlag enabledCollectionDwellingTime;
    public static final ProcessStablePhenotypeFlag enabledContainment;
    public static final ProcessStablePhenotypeFlag enabledDwellingTime;

    static {
        RegularImmutableSet regularImmutableSet = RegularImmutableSet.EMPTY;
        // Built once and passed to all three flags, so they report to the same five sources, the
        // same set VeLoggingFlagsImpl uses.
        ImmutableSet logSources = ImmutableSet.of("NEWSSTAND", "NEWSSTAND_ANDROID_PRIMES", "CLIENT_LOGGING_PROD", "STREAMZ_GNEWS_ANDROID", "G_NEWS");
        // Each flag gets its own name under the VeLoggingTimeContainment__ prefix but the same
        // false, true and false arguments as the other two.
        enabledCollectionDwellingTime = ProcessStablePhenotypeFlagFactory.createFlagRestricted$ar$objectUnboxing$c42f40f1_0("VeLoggingTimeContainment__enabled_collection_dwelling_time", false, "com.google.android.apps.magazines", logSources, true, false);
        enabledContainment = ProcessStablePhenotypeFlagFactory.createFlagRestricted$ar$objectUnboxing$c42f40f1_0("VeLoggingTimeContainment__enabled_containment", false, "com.google.android.apps.magazines", logSources, true, false);
        enabledDwellingTime = ProcessStablePhenotypeFlagFactory.createFlagRestricted$ar$objectUnboxing$c42f40f1_0("VeLoggingTimeContainment__enabled_dwelling_time", false, "com.google.android.apps.magazines", logSources, true, false);
    }

    @Override
    public final boolean enabledCollectionDwellingTime() {
        // Each getter reads only its own flag, so the three can differ; the cast requires a
        // non-null Boolean value.
        return ((Boolean) enabledCollectionDwellingTime.get()).booleanValue();
    }

    @Override
    public final boolean enabledContainment() {
        return ((Boolean) enabledContainment.get()).booleanValue();
    }

    @Override
    public final boolean enabledDwellingTime() {
        return ((Boolean) enabledDwellingTime.get()).booleanValue();
    }
}
