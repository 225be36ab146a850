/*
 * Registers two webview flags when the class loads and reads each back as a boolean through the
 * WebviewConfigFlags interface. The flags live in static fields, so every instance reads the same
 * two.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.RegularImmutableSet;

public final class WebviewConfigFlagsImpl implements WebviewConfigFlags {
    public static final ProcessStablePhenotypeFlag ignoreSystemFontSize;
    public static final ProcessStablePhenotypeFlag useDirectorySuffix;

    static {
        RegularImmutableSet emptySet = RegularImmutableSet.EMPTY;
        // Built once and passed to both registrations, so both flags share the same five names.
        ImmutableSet names = ImmutableSet.of("NEWSSTAND", "NEWSSTAND_ANDROID_PRIMES", "CLIENT_LOGGING_PROD", "STREAMZ_GNEWS_ANDROID", "G_NEWS");
        // The defaults differ: this flag is true and useDirectorySuffix below is false. The
        // remaining arguments match.
        ignoreSystemFontSize = ProcessStablePhenotypeFlagFactory.createFlagRestricted$ar$objectUnboxing$c42f40f1_0("WebviewConfig__ignore_system_font_size", true, "com.google.android.apps.magazines", names, true, false);
        useDirectorySuffix = ProcessStablePhenotypeFlagFactory.createFlagRestricted$ar$objectUnboxing$c42f40f1_0("WebviewConfig__use_directory_suffix", false, "com.google.android.apps.magazines", names, true, false);
    }

    public WebviewConfigFlagsImpl() {
    }

    @Override // googledata.experiments.mobile.newsstand_android.features.WebviewConfigFlags
    public final boolean ignoreSystemFontSize() {
        // Casts the flag's Object value to Boolean and unboxes it.
        return ((Boolean) ignoreSystemFontSize.get()).booleanValue();
    }

    @Override // googledata.experiments.mobile.newsstand_android.features.WebviewConfigFlags
    public final boolean useDirectorySuffix() {
        // Uses the same cast and unboxing as ignoreSystemFontSize.
        return ((Boolean) useDirectorySuffix.get()).booleanValue();
    }
}
