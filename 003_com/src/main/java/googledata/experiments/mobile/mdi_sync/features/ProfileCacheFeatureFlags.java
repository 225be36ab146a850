/*
 * Declares two boolean flag reads, each taking the caller's Context.
 */
package googledata.experiments.mobile.mdi_sync.features;

import android.content.Context;

public interface ProfileCacheFeatureFlags {
  boolean enableXLargeAvatarOpen(Context context);

  boolean selfInvalidateProfileCache(Context context);
}
