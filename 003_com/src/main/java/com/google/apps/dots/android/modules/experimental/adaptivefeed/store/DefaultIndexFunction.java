/*
 * Used by cleanupIfNecessary as the updateData function. It discards the stored index and writes
 * the default, empty one. A single shared instance exists because the constructor is private.
 */
package com.google.apps.dots.android.modules.experimental.adaptivefeed.store;

import com.google.apps.dots.proto.DotsClient$MergedCollectionStorageIndex;
import com.google.common.base.Function;

/** Function that simply substitutes the current value with the default index proto. */
final class DefaultIndexFunction
    implements Function<DotsClient$MergedCollectionStorageIndex, DotsClient$MergedCollectionStorageIndex> {

  static final Function<DotsClient$MergedCollectionStorageIndex, DotsClient$MergedCollectionStorageIndex>
      INSTANCE = new DefaultIndexFunction();

  private DefaultIndexFunction() {}

  @Override
  public DotsClient$MergedCollectionStorageIndex apply(DotsClient$MergedCollectionStorageIndex oldMergedIndex) {
    return DotsClient$MergedCollectionStorageIndex.DEFAULT_INSTANCE;
  }
}
