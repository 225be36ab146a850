/*
 * Reads a collection's post read states into a lookup keyed by post id and by URL.
 * getCollectionFuture fetches the collection through the MutationStoreShim, then walks its node
 * tree off the main thread and gathers every POST_READ_STATE_NODE's state. Records with both a
 * post id and a URL share a single Data entry under both keys. A null URI yields an empty
 * collection at once, and any failure in the chain also yields one.
 */
package com.google.apps.dots.android.modules.collection.edition;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.traversal.ProtoTraverser;
import com.google.apps.dots.android.modules.model.traversal.SimpleNodeVisitor;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.apps.dots.proto.DotsShared$PostReadState$State;
import com.google.common.base.Function;
import com.google.common.collect.Maps;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.proto.DotsShared$PostReadState;
import com.google.protobuf.Internal$ProtobufList;

public final class ReadStateCollection {
  
  public static final Data$Key DK_POST_ID = Data.key(R.id.ReadStateList_postId);
  public static final Data$Key DK_URL = Data.key(R.id.ReadStateList_url);
  public static final Data$Key DK_POST_READ_STATE =
      Data.key(R.id.ReadStateList_postReadState);
  
  /**
   * Keys are post ids and URLs, and values are Data entries. A record that has both keys puts the
   * same Data object under each, so a change through one key shows through the other.
   */
  public final Map readStatesMap;
  
  /** Whether the post has a read state recorded (under its post id). */
  public final boolean isRead(String postId) {
    return readStatesMap.containsKey(postId);
  }

  /**
   * Each call returns a new collection backed by its own new HashMap.
   */
  public static ReadStateCollection emptyCollection() {
    return new ReadStateCollection(Maps.newHashMap());
  }
  
  /**
   * Nothing runs until the store's future completes. The parse runs in the transform, and the
   * fallback then replaces any error with an empty collection.
   */
  public static ListenableFuture getCollectionFuture$ar$ds(final AsyncToken token,
      final String collectionUri) {
    if (collectionUri == null) {
      return Futures.immediateFuture(emptyCollection());
    }
    ListenableFuture<ReadStateCollection> readStateCollectionFuture = 
        Async.transform(NSInject.get(MutationStoreShim.class).getAny(
            token, collectionUri), (new Function<MutationResponse, ReadStateCollection>() {
              @Override
              public ReadStateCollection
                  apply(MutationResponse mutationResponse) {
                DotsSyncV3$Root root = mutationResponse.simulatedRoot;
                // The traversal and map building are meant to stay off the main thread, so this
                // guard fails the transform if it runs there.
                AsyncUtil.checkNotMainThread();
                List<DotsShared$PostReadState> readStates = new ArrayList<>();
                Preconditions.checkNotNull$ar$ds$4e7b8cd1_4(root, "Null collection root");
                Internal$ProtobufList rootNode = root.rootNode_;
                ProtoTraverser.traverse$ar$objectUnboxing(new SimpleNodeVisitor() {
                  @Override
                  public void visit(NodeTraversal t, DotsSyncV3$Node node) {
                    // Unknown type numbers become UNKNOWN here, because a switch on a null enum
                    // throws a NullPointerException.
                    DotsSyncV3$Node$Type type = DotsSyncV3$Node$Type.forNumber(node.type_);
                    if (type == null) {
                      type = DotsSyncV3$Node$Type.UNKNOWN;
                    }
                    switch (type) {
                      case POST_READ_STATE_NODE:
                        readStates.add(node.postReadState_ == null ?
                            DotsShared$PostReadState.DEFAULT_INSTANCE : node.postReadState_);
                        break;
                    }
                  }
                }, rootNode);
                // Maps both post ids and URLs to entries, so a post seen under either key gets a
                // single record.
                Map<String, Data> statesByPostIdOrUrl = Maps.newHashMap();
                for (DotsShared$PostReadState readState : readStates) {
                  Data readStateData;
                  // Bit 1 guards the use of postId_ and bit 2 guards url_. A record with neither
                  // has no key to file under and is dropped.
                  if (!((readState.bitField0_ & 2) != 0
                      || (readState.bitField0_ & 1) != 0)) {
                    continue;
                  }
                  // 0 and 1 are skipped; only the remaining states are recorded.
                  int state = DotsShared$PostReadState$State.forNumber$ar$edu$f3ef035c_0(
                      readState.state_);
                  if (state == 0 || state == 1) {
                    continue;
                  }
                  if ((readState.bitField0_ & 1) != 0
                      && (readState.bitField0_ & 2) != 0) {
                    // Looks up both keys and reconciles them. If both are missing, or both point
                    // to the same object, that value is used as is. If only one exists, it is
                    // reused. If both exist as different objects, the URL entry is copied into the
                    // post-id entry. For example, an earlier id-only record for p and a URL-only
                    // record for u are merged when a later record carries both p and u.
                    Data postIdData = statesByPostIdOrUrl.get(
                        readState.postId_);
                    Data urlData = statesByPostIdOrUrl.get(readState.url_);
                    if (postIdData == urlData) {
                      readStateData = postIdData;
                    } else if (postIdData == null) {
                      readStateData = urlData;
                    } else if (urlData == null) {
                      readStateData = postIdData;
                    } else {
                      // Values from the URL entry overwrite matching keys in the post-id entry,
                      // including an older DK_POST_READ_STATE.
                      postIdData.putAll(urlData);
                      readStateData = postIdData;
                    }
                    // Both lookups were null, so this is the first record for either key.
                    if (readStateData == null) {
                      readStateData = new Data();
                      readStateData.put(DK_POST_ID, readState.postId_);
                      readStateData.put(DK_URL, readState.url_);
                    }
                    // Writing both keys every time repoints the URL at the merged entry, so a
                    // stale URL-only object is no longer reachable through the map.
                    statesByPostIdOrUrl.put(
                        readState.postId_, readStateData);
                    statesByPostIdOrUrl.put(
                        readState.url_, readStateData);
                  } else if ((readState.bitField0_ & 1) != 0) {
                    // An id-only record reuses an existing entry for that id, which may already
                    // carry a URL from an earlier record.
                    readStateData = statesByPostIdOrUrl.get(
                        readState.postId_);
                    if (readStateData == null) {
                      readStateData = new Data();
                      readStateData.put(DK_POST_ID, readState.postId_);
                      statesByPostIdOrUrl.put(
                          readState.postId_, readStateData);
                    }
                  } else if ((readState.bitField0_ & 2) != 0) {
                    readStateData = statesByPostIdOrUrl.get(
                        readState.url_);
                    if (readStateData == null) {
                      readStateData = new Data();
                      readStateData.put(DK_URL, readState.url_);
                      statesByPostIdOrUrl.put(readState.url_, readStateData);
                    }
                  } else {
                    readStateData = null;
                  }
                  // Later records for the same post replace the stored state, so the last one in
                  // traversal order wins.
                  readStateData.put(DK_POST_READ_STATE, readState);
                }
                return new ReadStateCollection(statesByPostIdOrUrl);
              }
            }));
    // Any Throwable from the fetch or the transform yields an empty collection instead of a failed
    // future.
    return Async.withFallback(readStateCollectionFuture, (new AsyncFunction<Throwable, 
        ReadStateCollection>() {

      @Override
      public ListenableFuture<ReadStateCollection> apply(Throwable input) {
        return Futures.immediateFuture(emptyCollection());
      }
    }));
  }
  
  /**
   * Collects the post read states of a collection's POST_READ_STATE_NODE nodes into a list (a
   * missing state message as the default instance), as getCollectionFuture's traversal does.
   */
  public static final class ReadStateCollectionBuilderVisitor extends SimpleNodeVisitor {
    private final List<DotsShared$PostReadState> readStates;

    /**
     * The caller owns the list, and visit appends to it in the order the nodes are visited.
     */
    public ReadStateCollectionBuilderVisitor(List<DotsShared$PostReadState> readStates) {
      this.readStates = readStates;
    }

    @Override
    public void visit(NodeTraversal t, DotsSyncV3$Node node) {
      // An unrecognized type number gives null here, and null never equals POST_READ_STATE_NODE,
      // so such nodes are skipped.
      DotsSyncV3$Node$Type type = DotsSyncV3$Node$Type.forNumber(node.type_);
      if (type == DotsSyncV3$Node$Type.POST_READ_STATE_NODE) {
        readStates.add(node.postReadState_ == null
            ? DotsShared$PostReadState.DEFAULT_INSTANCE : node.postReadState_);
      }
    }
  }

  /**
   * Stores the given map directly, so later changes to that map show through isRead.
   */
  public ReadStateCollection(Map readStatesMap) {
    this.readStatesMap = readStatesMap;
  }
}
