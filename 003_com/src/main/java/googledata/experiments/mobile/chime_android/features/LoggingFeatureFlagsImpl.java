/*
 * Reads the scheduled-job logging flag through an indexed factory built on the ChimeAndroid flag
 * factory.
 */
package googledata.experiments.mobile.chime_android.features;

import com.google.android.libraries.phenotype.client.stable.IndexedFlagFactory;

import googledata.experiments.mobile.chime_android.ChimeAndroid;

public final class LoggingFeatureFlagsImpl implements LoggingFeatureFlags {
   private static final IndexedFlagFactory indexedFlagFactory = new IndexedFlagFactory(ChimeAndroid.flagFactory$ar$class_merging, 9);

   @Override
   public final boolean logSystemEventScheduledJob() {
      // Falls back to false when no value is configured for this flag.
      return indexedFlagFactory.getFlagRestricted(8, "LoggingFeature__log_system_event_scheduled_job", false).get();
   }
}
