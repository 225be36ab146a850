/*
 * Declares the two periodic-wipeout flags on the ChimeAndroid flag factory and returns their
 * values as primitive longs.
 */
package googledata.experiments.mobile.chime_android.features;

import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.chime_android.ChimeAndroid;

public final class PeriodicWipeoutFeatureFlagsImpl implements PeriodicWipeoutFeatureFlags {
   @Deprecated
   public static final FilePhenotypeFlag maxThreadsInStorage = ChimeAndroid.flagFactory$ar$class_merging.createFlagRestricted("PeriodicWipeoutFeature__max_threads_in_storage", 0L);
   @Deprecated
   public static final FilePhenotypeFlag notificationsStorageDuration = ChimeAndroid.flagFactory$ar$class_merging
      .createFlagRestricted("PeriodicWipeoutFeature__notifications_storage_duration", 2419200000L);

   @Override
   public final long maxThreadsInStorage() {
      // Unboxes the Long held by the flag; the long default given at creation types the flag's
      // value.
      return (Long) maxThreadsInStorage.get();
   }

   @Override
   public final long notificationsStorageDuration() {
      return (Long) notificationsStorageDuration.get();
   }
}
