/*
 * Turns two file-backed phenotype flags from ChimeAndroid's factory into DisabledFetchReasons
 * messages for the SyncFeatureFlags accessors. One shared converter decodes the bytes of both
 * flags, and each accessor reads its flag through get() on every call and casts the result.
 */
package googledata.experiments.mobile.chime_android.features;

import com.google.android.libraries.notifications.proto.DisabledFetchReasons;
import com.google.android.libraries.phenotype.client.stable.Converter;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;
import com.google.protobuf.GeneratedMessageLite;

import googledata.experiments.mobile.chime_android.ChimeAndroid;

/**
 * Both flags arrive as bytes and are parsed into DisabledFetchReasons; by default no reason is
 * disabled.
 */
public final class SyncFeatureFlagsImpl implements SyncFeatureFlags {
   /**
    * Both flags share this converter, so they decode the same way; parsing starts from
    * DisabledFetchReasons' default instance, so any absent field keeps its proto default.
    */
   private static final Converter DISABLED_FETCH_REASONS_CONVERTER =
      bytes -> (DisabledFetchReasons) GeneratedMessageLite.parseFrom(DisabledFetchReasons.DEFAULT_INSTANCE, (byte[]) bytes);
   /**
    * The flag keys differ only in "latest" versus "updated", so check the key when adding a flag
    * alongside these.
    */
   public static final FilePhenotypeFlag disableFetchLatestThreadsByReason = ChimeAndroid.flagFactory$ar$class_merging.createFlagRestricted(
      "SyncFeature__disable_fetch_latest_threads_by_reason", DISABLED_FETCH_REASONS_CONVERTER, "");
   public static final FilePhenotypeFlag disableFetchUpdatedThreadsByReason = ChimeAndroid.flagFactory$ar$class_merging.createFlagRestricted(
      "SyncFeature__disable_fetch_updated_threads_by_reason", DISABLED_FETCH_REASONS_CONVERTER, "");

   @Override
   public final DisabledFetchReasons disableFetchLatestThreadsByReason() {
      // The cast holds because DISABLED_FETCH_REASONS_CONVERTER builds a DisabledFetchReasons
      // message.
      return (DisabledFetchReasons) disableFetchLatestThreadsByReason.get();
   }

   @Override
   public final DisabledFetchReasons disableFetchUpdatedThreadsByReason() {
      return (DisabledFetchReasons) disableFetchUpdatedThreadsByReason.get();
   }
}
