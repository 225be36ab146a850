/*
 * Registers the request-notification-permissions flag when the class loads and returns its value
 * as a boolean for the VisitPromptManagerFlags interface.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.RegularImmutableSet;

public final class VisitPromptManagerFlagsImpl implements VisitPromptManagerFlags {
    public static final ProcessStablePhenotypeFlag requestNotificationPermissions;

    static {
        RegularImmutableSet emptySet = RegularImmutableSet.EMPTY;
        // Defaults to true. The flag is registered under the magazines package name with the same
        // five names the other flag classes use, built inline here rather than held in a local.
        requestNotificationPermissions = ProcessStablePhenotypeFlagFactory.createFlagRestricted$ar$objectUnboxing$c42f40f1_0("VisitPromptManager__request_notification_permissions", true, "com.google.android.apps.magazines", ImmutableSet.of("NEWSSTAND", "NEWSSTAND_ANDROID_PRIMES", "CLIENT_LOGGING_PROD", "STREAMZ_GNEWS_ANDROID", "G_NEWS"), true, false);
    }

    public VisitPromptManagerFlagsImpl() {
    }

    @Override // googledata.experiments.mobile.newsstand_android.features.VisitPromptManagerFlags
    public final boolean requestNotificationPermissions() {
        // Unboxes the flag's Object value after a Boolean cast.
        return ((Boolean) requestNotificationPermissions.get()).booleanValue();
    }
}
