/*
 * Builds StoredCollectionPartMetadata messages with three chained setters. Each one runs
 * copyOnWrite, stores the value and ORs a presence bit into bitField0_: 0x1 for the result count,
 * 0x2 for the stored proto metadata and 0x4 for the briefing type. The prefetch flag has no setter
 * here.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$Builder extends GeneratedMessageLite$Builder<DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata, DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$Builder> implements MessageLiteOrBuilder {
  public DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$Builder() {
    super(DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata.DEFAULT_INSTANCE);
  }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$Builder setStoredProtoMetadata(DotsClient$StoredProtoMetadata value) {
    copyOnWrite();
    DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata msg = instance;
    msg.storedProtoMetadata_ = value;
    msg.bitField0_ |= 0x2;
    return this;
  }

  public DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$Builder setNumResults(int value) {
    copyOnWrite();
    DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata msg = instance;
    msg.numResults_ = value;
    // hasNumResults on the message tests this same 0x1 bit, so setNumResults(0) still reads as
    // present.
    msg.bitField0_ |= 0x1;
    return this;
  }

  public DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$Builder setBriefingType(DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$BriefingType value) {
    copyOnWrite();
    DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata msg = instance;
    // Only the enum's number is stored, so setBriefingType(CATCH_UP) leaves briefingType_ at 1. A
    // null value throws NullPointerException here, after copyOnWrite but before any field changes.
    msg.briefingType_ = value.getNumber();
    msg.bitField0_ |= 0x4;
    return this;
  }
}
