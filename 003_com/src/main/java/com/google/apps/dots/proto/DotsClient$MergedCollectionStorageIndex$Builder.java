package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$MergedCollectionStorageIndex$Builder extends GeneratedMessageLite$Builder<DotsClient$MergedCollectionStorageIndex, DotsClient$MergedCollectionStorageIndex$Builder> implements MessageLiteOrBuilder {
  public DotsClient$MergedCollectionStorageIndex$Builder() {
    super(DotsClient$MergedCollectionStorageIndex.DEFAULT_INSTANCE);
  }
}
