/*
 * Backs RemoveFreeLabelFlags with one flag object built in the static initializer, so it is
 * created once per class load and shared by every instance; the accessor reads and unboxes its
 * value.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.RegularImmutableSet;

public final class RemoveFreeLabelFlagsImpl implements RemoveFreeLabelFlags {
    public static final ProcessStablePhenotypeFlag removeFreeLabelEnabled;

    static {
        RegularImmutableSet of = RegularImmutableSet.EMPTY;
        // Built from the key RemoveFreeLabel__remove_free_label_enabled, the value false and a
        // five-name immutable set.
        removeFreeLabelEnabled = ProcessStablePhenotypeFlagFactory.createFlagRestricted$ar$objectUnboxing$9a09e9af_0(
                "RemoveFreeLabel__remove_free_label_enabled",
                false,
                "com.google.android.apps.magazines",
                ImmutableSet.of("NEWSSTAND", "NEWSSTAND_ANDROID_PRIMES", "CLIENT_LOGGING_PROD", "STREAMZ_GNEWS_ANDROID", "G_NEWS"),
                true,
                false,
                false);
    }

    @Override
    public final boolean removeFreeLabelEnabled() {
        // The cast and unboxing throw if get yields null or a non-Boolean value.
        return ((Boolean) removeFreeLabelEnabled.get()).booleanValue();
    }
}
