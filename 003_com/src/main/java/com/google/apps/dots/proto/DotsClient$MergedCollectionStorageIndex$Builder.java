/*
 * Builds a MergedCollectionStorageIndex by appending stored collection part metadata one entry at
 * a time; each append copies the pending message on write and returns the builder.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$MergedCollectionStorageIndex$Builder extends GeneratedMessageLite$Builder<DotsClient$MergedCollectionStorageIndex, DotsClient$MergedCollectionStorageIndex$Builder> implements MessageLiteOrBuilder {
  public DotsClient$MergedCollectionStorageIndex$Builder() {
    super(DotsClient$MergedCollectionStorageIndex.DEFAULT_INSTANCE);
  }

  public DotsClient$MergedCollectionStorageIndex$Builder addCollectionMetadata(
      DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata value) {
    value.getClass();
    copyOnWrite();
    DotsClient$MergedCollectionStorageIndex msg = instance;
    // The repeated list may be the unmodifiable shared default, so the first append replaces it
    // with a mutable copy. Adding the same entry twice keeps both, in call order.
    if (!msg.collectionMetadata_.isModifiable()) {
      msg.collectionMetadata_ = GeneratedMessageLite.mutableCopy(msg.collectionMetadata_);
    }
    msg.collectionMetadata_.add(value);
    return this;
  }
}
