/*
 * Defines four boolean promotion flags in the growthkit package, creates them together in one
 * static block and reads them in the accessors. The Promotions supplier hands out an instance, but
 * because the flags are static, every instance reads the same flag objects.
 */
package googledata.experiments.mobile.growthkit_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.common.collect.ImmutableList;

public final class PromotionsFlagsImpl implements PromotionsFlags {
  public static final ProcessStablePhenotypeFlag enableDynamicColors;

  public static final ProcessStablePhenotypeFlag enablePromotionsWithAccessibility;

  public static final ProcessStablePhenotypeFlag filterPromotionsWithInvalidIntents;

  public static final ProcessStablePhenotypeFlag showPromotionsWithoutSync;

  static {
    ProcessStablePhenotypeFlagFactory clearcutFlagFactory = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.internal.growth.growthkit").withLogSourceNames(ImmutableList.of("ANDROID_GROWTH", "STREAMZ_ANDROID_GROWTH", "PHOTOS_ANDROID_PRIMES", "GMAIL_ANDROID_PRIMES", "DYNAMITE_ANDROID_PRIMES")).autoSubpackage();
    // Two flags default to true and two to false. Changing a default literal's type would break
    // the Boolean cast in its accessor.
    enableDynamicColors = clearcutFlagFactory.createFlagRestricted("Promotions__enable_dynamic_colors", true);
    enablePromotionsWithAccessibility = clearcutFlagFactory.createFlagRestricted("Promotions__enable_promotions_with_accessibility", false);
    filterPromotionsWithInvalidIntents = clearcutFlagFactory.createFlagRestricted("Promotions__filter_promotions_with_invalid_intents", true);
    showPromotionsWithoutSync = clearcutFlagFactory.createFlagRestricted("Promotions__show_promotions_without_sync", false);
  }

  @Override
  public boolean enableDynamicColors() {
    // Each accessor calls get() on every invocation; any caching is left to the flag object
    // itself.
    return (Boolean) enableDynamicColors.get();
  }

  @Override
  public boolean enablePromotionsWithAccessibility() {
    return (Boolean) enablePromotionsWithAccessibility.get();
  }

  @Override
  public boolean filterPromotionsWithInvalidIntents() {
    // Promotions has no static shortcut for this flag, so callers reach it through
    // Promotions.INSTANCE.get().
    return (Boolean) filterPromotionsWithInvalidIntents.get();
  }

  @Override
  public boolean showPromotionsWithoutSync() {
    return (Boolean) showPromotionsWithoutSync.get();
  }
}
