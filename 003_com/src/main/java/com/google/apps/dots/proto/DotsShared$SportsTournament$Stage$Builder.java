/*
 * Builder that appends cards and segments to a Stage. Each method calls copyOnWrite first, then
 * swaps an unmodifiable list for a mutable copy before adding.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SportsTournament$Stage$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SportsTournament$Stage$Builder() {
    super(DotsShared$SportsTournament$Stage.DEFAULT_INSTANCE);
  }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public DotsShared$SportsTournament$Stage$Builder addCard(DotsShared$SportsTournament$Card value) {
    copyOnWrite();
    DotsShared$SportsTournament$Stage msg = ((DotsShared$SportsTournament$Stage) instance);
    // A list that cannot be changed, such as the empty list a new Stage starts with, is copied
    // before the add.
    if (!msg.card_.isModifiable()) {
      msg.card_ = GeneratedMessageLite.mutableCopy(msg.card_);
    }
    // Cards keep the order in which they were added, and the builder is returned for chaining.
    msg.card_.add(value);
    return this;
  }

  public DotsShared$SportsTournament$Stage$Builder addSegment(DotsShared$SportsTournament$Segment value) {
    copyOnWrite();
    DotsShared$SportsTournament$Stage msg = ((DotsShared$SportsTournament$Stage) instance);
    // Does the same copy step as ensureSegmentIsMutable, inline.
    if (!msg.segment_.isModifiable()) {
      msg.segment_ = GeneratedMessageLite.mutableCopy(msg.segment_);
    }
    msg.segment_.add(value);
    return this;
  }

  public final void addAllSegment$ar$ds(java.util.List values) {
    copyOnWrite();
    DotsShared$SportsTournament$Stage msg = (DotsShared$SportsTournament$Stage) instance;
    msg.ensureSegmentIsMutable();
    // Appends all values in their iteration order; an empty list adds nothing, though copyOnWrite
    // has still run.
    msg.segment_.addAll(values);
  }
}
