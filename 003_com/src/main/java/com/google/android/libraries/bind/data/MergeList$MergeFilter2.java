package com.google.android.libraries.bind.data;

import java.util.List;

/**
 * Merges two lists; the flattened name part of the program imports. MergeList.MergeFilter2 (from
 * {@link MergeListNames}) extends it.
 */
public abstract class MergeList$MergeFilter2 extends MergeList.MergeFilter {
  public MergeList$MergeFilter2() {
    this(false);
  }

  public MergeList$MergeFilter2(boolean requiresAllLoaded) {
    super(requiresAllLoaded);
  }

  public abstract List<Data> apply(Snapshot first, Snapshot second) throws DataException;

  @Override
  public final List<Data> apply(Snapshot[] snapshots) throws DataException {
    return apply(snapshots[0], snapshots[1]);
  }
}
