/*
 * Builds FireballFilterEditionInfo messages with two singular setters, which record presence bits
 * 0x1 and 0x2 in bitField0_, and one repeated-field appender, which records no bit. Every method
 * calls copyOnWrite before touching the message and returns the builder for chaining.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$EditionProto$FireballFilterEditionInfo$Builder extends GeneratedMessageLite$Builder<DotsClient$EditionProto$FireballFilterEditionInfo, DotsClient$EditionProto$FireballFilterEditionInfo$Builder> implements MessageLiteOrBuilder {
  public DotsClient$EditionProto$FireballFilterEditionInfo$Builder() {
    super(DotsClient$EditionProto$FireballFilterEditionInfo.DEFAULT_INSTANCE);
  }

  // Setters in the form the fireball store builds the message (the lite builder's; has-bits as the
  // message info gives them).
  public DotsClient$EditionProto$FireballFilterEditionInfo$Builder setFilterTagInfo(String value) {
    // Calling getClass on null throws NullPointerException before copyOnWrite runs, so a rejected
    // call leaves the builder untouched.
    value.getClass();
    copyOnWrite();
    DotsClient$EditionProto$FireballFilterEditionInfo msg = instance;
    msg.filterTagInfo_ = value;
    msg.bitField0_ |= 0x1;
    return this;
  }

  public DotsClient$EditionProto$FireballFilterEditionInfo$Builder addAllSelectedTagIds(Iterable<String> values) {
    copyOnWrite();
    DotsClient$EditionProto$FireballFilterEditionInfo msg = instance;
    // The list can be an unmodifiable shared instance, so it is swapped for a mutable copy before
    // appending; appending an empty iterable still makes this copy.
    if (!msg.selectedTagIds_.isModifiable()) {
      msg.selectedTagIds_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(msg.selectedTagIds_);
    }
    com.google.protobuf.AbstractMessageLite.addAll(values, msg.selectedTagIds_);
    return this;
  }

  public DotsClient$EditionProto$FireballFilterEditionInfo$Builder setParentEdition(DotsClient$EditionProto value) {
    value.getClass();
    copyOnWrite();
    DotsClient$EditionProto$FireballFilterEditionInfo msg = instance;
    msg.parentEdition_ = value;
    msg.bitField0_ |= 0x2;
    return this;
  }
}
