/*
 * Wraps the enabled flag, a process-stable flag created once in the static initializer, and
 * returns its value unboxed from Boolean on each call.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.common.collect.ImmutableSet;

public final class RemoveNativeRenderingFallbackFlagsImpl implements RemoveNativeRenderingFallbackFlags {
  public static final ProcessStablePhenotypeFlag enabled;

  static {
    // Registered with false as its default, the app package and five log sources; the flag is
    // built before any instance exists.
    enabled = ProcessStablePhenotypeFlagFactory.createFlagRestricted$ar$objectUnboxing$c42f40f1_0("RemoveNativeRenderingFallback__enabled", false, "com.google.android.apps.magazines", ImmutableSet.of("NEWSSTAND", "NEWSSTAND_ANDROID_PRIMES", "CLIENT_LOGGING_PROD", "STREAMZ_GNEWS_ANDROID", "G_NEWS"), true, false);
  }

  @Override
  public final boolean enabled() {
    return ((Boolean) enabled.get()).booleanValue();
  }
}
