/*
 * Converts a mutation store response into a ReadStateCollection by collecting every PostReadState
 * found under its root and indexing them by post ID and by URL. An entry carrying both keys is
 * stored as one Data object under both keys, so a lookup by either finds the same record. If
 * earlier entries had filed the keys under separate objects, those objects are merged first.
 * Entries with neither key, or with a state number of 0 or 1, are skipped.
 */
package com.google.apps.dots.android.modules.collection.edition;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.model.traversal.ProtoTraverser;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$PostReadState;
import com.google.apps.dots.proto.DotsShared$PostReadState$State;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.common.base.Function;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Creates a {@link ReadStateCollection} from a {@link MutationResponse}. */
final class ReadStateCollectionFunction implements Function<MutationResponse, ReadStateCollection> {
  public ReadStateCollectionFunction() {}

  @Override
  public ReadStateCollection apply(MutationResponse response) {
    DotsSyncV3$Root collectionRoot = response.simulatedRoot;
    AsyncUtil.checkNotMainThread();
    List<DotsShared$PostReadState> readStates = new ArrayList<>();
    // The builder visitor appends every PostReadState it meets to readStates, in traversal order.
    ProtoTraverser.traverse(Preconditions.checkNotNull(collectionRoot, "Null collection root"), new ReadStateCollection.ReadStateCollectionBuilderVisitor(readStates));
    Map<String, Data> readStateMap = Maps.newHashMap();
    for (DotsShared$PostReadState postReadState : readStates) {
      // Bit 1 of bitField0_ marks a set postId_ and bit 2 a set url_. An entry with neither bit
      // set falls through without being recorded.
      boolean hasPostId = (postReadState.bitField0_ & 1) != 0;
      boolean hasUrl = (postReadState.bitField0_ & 2) != 0;
      if (hasUrl || hasPostId) {
        int stateNumber = DotsShared$PostReadState$State.forNumber$ar$edu$f3ef035c_0(postReadState.state_);
        if ((stateNumber == 0) || (stateNumber == 1)) {
          continue;
        }
        Data readStateData = null;
        if (hasPostId) {
          if (hasUrl) {
            // Attempt to merge data entries by post ID and URL if possible.
            Data readStateDataByPostId = readStateMap.get(postReadState.postId_);
            Data readStateDataByUrl = readStateMap.get(postReadState.url_);
            readStateData = readStateDataByPostId;
            // Example: the post id maps to A and the URL maps to B. readStateData becomes A, B's
            // entries are copied into A, and both keys then point to A. If only one key had an
            // entry, that object is reused without merging.
            if (readStateDataByPostId != readStateDataByUrl) {
              // If both were present, merge the Data from each.
              readStateData = (readStateDataByPostId == null) ? readStateDataByUrl : readStateDataByPostId;
              if (readStateDataByPostId != null && readStateDataByUrl != null) {
                readStateData.putAll(readStateDataByUrl);
              }
            }
            // Reached when neither key was present, since identical lookups that are both null
            // leave readStateData null.
            if (readStateData == null) {
              // No pre-existing map under either key. Create it.
              readStateData = new Data();
              readStateData.put(ReadStateCollection.DK_POST_ID, postReadState.postId_);
              readStateData.put(ReadStateCollection.DK_URL, postReadState.url_);
            }
            // Both keys now refer to the same object, so later entries under either key update the
            // shared record.
            readStateMap.put(postReadState.postId_, readStateData);
            readStateMap.put(postReadState.url_, readStateData);
          } else {
            readStateData = readStateMap.get(postReadState.postId_);
            if (readStateData == null) {
              readStateData = new Data();
              readStateData.put(ReadStateCollection.DK_POST_ID, postReadState.postId_);
              readStateMap.put(postReadState.postId_, readStateData);
            }
          }
        } else if (hasUrl) {
          // URL-only entries get their own Data unless a previous entry already registered this
          // URL.
          readStateData = readStateMap.get(postReadState.url_);
          if (readStateData == null) {
            readStateData = new Data();
            readStateData.put(ReadStateCollection.DK_URL, postReadState.url_);
            readStateMap.put(postReadState.url_, readStateData);
          }
        }
        // Runs for every kept entry, so when several entries share a key, the last one traversed
        // is the read state that remains.
        readStateData.put(ReadStateCollection.DK_POST_READ_STATE, postReadState);
      }
    }
    // Keys are a mix of post IDs and URLs in one map, and merged records appear under more than
    // one key.
    return new ReadStateCollection(readStateMap);
  }
}
