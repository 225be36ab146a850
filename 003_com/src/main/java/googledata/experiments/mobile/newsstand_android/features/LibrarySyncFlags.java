/*
 * Declares three boolean library sync switches that LibrarySyncFlagsImpl reads from flags.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface LibrarySyncFlags {
  boolean dontSendConsistencyTokenOnLibrarySync();
  
  boolean forceMutationStoreToFollowCachePolicies();
  
  boolean removeLibrarySnapshotList();
}
