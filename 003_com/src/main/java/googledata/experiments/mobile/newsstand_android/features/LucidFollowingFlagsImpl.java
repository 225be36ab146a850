/*
 * Registers two boolean flags when the class loads, both defaulting to false, and reads each back
 * through the LucidFollowingFlags interface. The flags sit in static fields shared by every
 * instance, so creating more instances registers no more flags.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.RegularImmutableSet;

public final class LucidFollowingFlagsImpl implements LucidFollowingFlags {
    public static final ProcessStablePhenotypeFlag showTabTooltip;
    public static final ProcessStablePhenotypeFlag useLucidFollowingTab;

    static {
        RegularImmutableSet emptySet = RegularImmutableSet.EMPTY;
        // One set of five names is built once and passed to both flags, so each registration uses
        // the same names.
        ImmutableSet names = ImmutableSet.of("NEWSSTAND", "NEWSSTAND_ANDROID_PRIMES", "CLIENT_LOGGING_PROD", "STREAMZ_GNEWS_ANDROID", "G_NEWS");
        // The two calls differ only in the flag name; the default, package name, name set and
        // trailing booleans are the same.
        showTabTooltip = ProcessStablePhenotypeFlagFactory.createFlagRestricted$ar$objectUnboxing$c42f40f1_0("LucidFollowing__show_tab_tooltip", false, "com.google.android.apps.magazines", names, true, false);
        useLucidFollowingTab = ProcessStablePhenotypeFlagFactory.createFlagRestricted$ar$objectUnboxing$c42f40f1_0("LucidFollowing__use_lucid_following_tab", false, "com.google.android.apps.magazines", names, true, false);
    }

    public LucidFollowingFlagsImpl() {
    }

    @Override // googledata.experiments.mobile.newsstand_android.features.LucidFollowingFlags
    public final boolean showTabTooltip() {
        // Casts the flag's Object value to Boolean before unboxing.
        return ((Boolean) showTabTooltip.get()).booleanValue();
    }

    @Override // googledata.experiments.mobile.newsstand_android.features.LucidFollowingFlags
    public final boolean useLucidFollowingTab() {
        return ((Boolean) useLucidFollowingTab.get()).booleanValue();
    }
}
