package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$Builder() {
    super(DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata.DEFAULT_INSTANCE);
  }
}
