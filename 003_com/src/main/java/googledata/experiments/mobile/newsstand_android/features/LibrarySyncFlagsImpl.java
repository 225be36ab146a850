/*
 * Backs LibrarySyncFlags with three static boolean flags, each defaulting to false, built together
 * in a static initializer when the class is first initialized. Instances carry no state of their
 * own; every getter reads its static flag, casts the Object result to Boolean and unboxes it.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.DeviceFlagFactory;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.newsstand_android.NewsstandAndroid;

public final class LibrarySyncFlagsImpl implements LibrarySyncFlags {
  @Deprecated
  public static final FilePhenotypeFlag dontSendConsistencyTokenOnLibrarySync;
  @Deprecated
  public static final FilePhenotypeFlag forceMutationStoreToFollowCachePolicies;
  @Deprecated
  public static final FilePhenotypeFlag removeLibrarySnapshotList;
  
  static {
    // The factory is read once into a local and reused for all three flags; this runs at class
    // initialization, so NewsstandAndroid's factory field must already be set by then.
    DeviceFlagFactory deviceFlagFactory = NewsstandAndroid.flagFactory$ar$class_merging;
    dontSendConsistencyTokenOnLibrarySync = deviceFlagFactory.createFlagRestricted("LibrarySync__dont_send_consistency_token_on_library_sync", false);
    forceMutationStoreToFollowCachePolicies = deviceFlagFactory.createFlagRestricted("LibrarySync__force_mutation_store_to_follow_cache_policies", false);
    removeLibrarySnapshotList = deviceFlagFactory.createFlagRestricted("LibrarySync__remove_library_snapshot_list", false);
  }
  
  @Override
  public final boolean dontSendConsistencyTokenOnLibrarySync() {
    return ((Boolean) dontSendConsistencyTokenOnLibrarySync.get()).booleanValue();
  }
  
  @Override
  public final boolean forceMutationStoreToFollowCachePolicies() {
    return ((Boolean) forceMutationStoreToFollowCachePolicies.get()).booleanValue();
  }
  
  @Override
  public final boolean removeLibrarySnapshotList() {
    return ((Boolean) removeLibrarySnapshotList.get()).booleanValue();
  }
}
