package com.google.apps.dots.android.modules.experimental.adaptivefeed.store;

import com.google.apps.dots.android.modules.store.protostore.ProtoStoreResponse;
import com.google.apps.dots.proto.DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata;
import com.google.apps.dots.proto.DotsClient$StoredProtoMetadata;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.apps.dots.proto.DotsSyncV3$Root$Builder;
import com.google.common.base.Objects;

import java.util.Arrays;

/**
 * A part or collection in the set of merged collections.
 */
final class AdaptiveBriefingCollectionStore$BriefingPart {

  /**
   * A non-null root with no nodes. A part holding it is valid, and also empty.
   */
  public static final DotsSyncV3$Root EMPTY_ROOT =
      DotsSyncV3$Root.DEFAULT_INSTANCE.createBuilder().build();

  /** Metadata information about the part from the index. */
  final DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata metadata;

  /** The actual store response for the part. */
  final ProtoStoreResponse storeResponse;

  /** Metadata from the proto store about the blob that was stored to disk. */
  final DotsClient$StoredProtoMetadata blobMetadata;

  final DotsSyncV3$Root root;

  public AdaptiveBriefingCollectionStore$BriefingPart(
      DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata metadata,
      ProtoStoreResponse storeResponse,
      DotsClient$StoredProtoMetadata blobMetadata,
      DotsSyncV3$Root root) {
    this.metadata = metadata;
    this.storeResponse = storeResponse;
    this.blobMetadata = blobMetadata;
    this.root = root;
  }

  /**
   * Only the index metadata is compared. Two reads of the same index entry are equal even when
   * their responses or roots differ.
   */
  @Override
  public boolean equals(Object o) {
    return o instanceof AdaptiveBriefingCollectionStore$BriefingPart
        && Objects.equal(((AdaptiveBriefingCollectionStore$BriefingPart) o).metadata, metadata);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {metadata});
  }

  /**
   * False only when both the response and the root are null, as for a part whose store read came
   * back empty.
   */
  public boolean isValid() {
    return storeResponse != null || root != null;
  }

  /** Returns whether or not this briefing is empty. */
  public boolean isEmpty() {
    // A part is empty when its recorded count is 0, even if its root has nodes. A part with no
    // count recorded (bit 2 unset) is judged by its root alone.
    return root == null || root.rootNode_.size() == 0
        || ((metadata.bitField0_ & 2) != 0 && metadata.numResults_ == 0);
  }

  /**
   * Builds the same part as the constructor and performs no checks.
   */
  static AdaptiveBriefingCollectionStore$BriefingPart validPart(
      DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata metadata,
      ProtoStoreResponse storeResponse,
      DotsClient$StoredProtoMetadata blobMetadata,
      DotsSyncV3$Root root) {
    return new AdaptiveBriefingCollectionStore$BriefingPart(metadata, storeResponse, blobMetadata, root);
  }
}
