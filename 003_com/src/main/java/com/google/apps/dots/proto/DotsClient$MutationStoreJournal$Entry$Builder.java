/*
 * Builds mutation-store journal entries. Each setter first calls copyOnWrite so that any message
 * already built from this builder stays unchanged. It then sets the field's has-bit (0x1 for id,
 * 0x2 for hasUpgraded) and returns the builder so calls can be chained.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/** The lite builder of {@link DotsClient$MutationStoreJournal$Entry} (only what the store calls). */
public final class DotsClient$MutationStoreJournal$Entry$Builder extends GeneratedMessageLite$Builder<DotsClient$MutationStoreJournal$Entry, DotsClient$MutationStoreJournal$Entry$Builder> implements MessageLiteOrBuilder {
  public DotsClient$MutationStoreJournal$Entry$Builder() {
    super(DotsClient$MutationStoreJournal$Entry.DEFAULT_INSTANCE);
  }

  public final DotsClient$MutationStoreJournal$Entry$Builder setId(String value) {
    // A null id throws NullPointerException here, before copyOnWrite, so a null never reaches the
    // instance.
    value.getClass();
    copyOnWrite();
    DotsClient$MutationStoreJournal$Entry entry = this.instance;
    entry.bitField0_ |= 0x1;
    entry.id_ = value;
    return this;
  }

  public final DotsClient$MutationStoreJournal$Entry$Builder setHasUpgraded(boolean value) {
    copyOnWrite();
    DotsClient$MutationStoreJournal$Entry entry = this.instance;
    entry.bitField0_ |= 0x2;
    entry.hasUpgraded_ = value;
    return this;
  }
}
