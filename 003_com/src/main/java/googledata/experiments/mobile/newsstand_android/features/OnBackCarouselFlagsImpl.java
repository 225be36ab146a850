/*
 * Holds the carousel enable flag as a process-stable flag built once in the static initializer;
 * each call to enable unboxes its current Boolean value.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.common.collect.ImmutableSet;

public final class OnBackCarouselFlagsImpl implements OnBackCarouselFlags {
  public static final ProcessStablePhenotypeFlag enable;

  static {
    // Uses the app package, five log sources and false as its default.
    enable = ProcessStablePhenotypeFlagFactory.createFlagRestricted$ar$objectUnboxing$c42f40f1_0("OnBackCarousel__enable", false, "com.google.android.apps.magazines", ImmutableSet.of("NEWSSTAND", "NEWSSTAND_ANDROID_PRIMES", "CLIENT_LOGGING_PROD", "STREAMZ_GNEWS_ANDROID", "G_NEWS"), true, false);
  }

  @Override
  public final boolean enable() {
    return ((Boolean) enable.get()).booleanValue();
  }
}
