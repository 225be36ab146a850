package com.google.android.libraries.bind.data;

/**
 * Carrier of the nested names of {@link MergeList}: MergeList.MergeFilter2 reaches callers by
 * inheritance, so the flattened MergeList$MergeFilter2 can stand on its own.
 */
public interface MergeListNames {
  /** The nested name callers use for a two-list merge. */
  abstract class MergeFilter2 extends MergeList$MergeFilter2 {
    public MergeFilter2() {
      super();
    }

    public MergeFilter2(boolean requiresAllLoaded) {
      super(requiresAllLoaded);
    }
  }
}
