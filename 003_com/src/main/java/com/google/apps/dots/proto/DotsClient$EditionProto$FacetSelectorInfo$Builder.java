/*
 * Builds FacetSelectorInfo messages. Each setter first calls copyOnWrite, so a message already
 * returned by build() is not changed. It then stores the value, ORs that field's presence bit into
 * bitField0_ and returns the builder for chaining. Edition type, parent edition and the
 * replaces-content flag use bits 0x1, 0x2 and 0x4.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$EditionProto$FacetSelectorInfo$Builder extends GeneratedMessageLite$Builder<DotsClient$EditionProto$FacetSelectorInfo, DotsClient$EditionProto$FacetSelectorInfo$Builder> implements MessageLiteOrBuilder {
  public DotsClient$EditionProto$FacetSelectorInfo$Builder() {
    super(DotsClient$EditionProto$FacetSelectorInfo.DEFAULT_INSTANCE);
  }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public DotsClient$EditionProto$FacetSelectorInfo$Builder setEditionType(String value) {
    copyOnWrite();
    DotsClient$EditionProto$FacetSelectorInfo msg = instance;
    msg.editionType_ = value;
    msg.bitField0_ |= 0x1;
    return this;
  }

  public DotsClient$EditionProto$FacetSelectorInfo$Builder setParentEdition(DotsClient$EditionProto value) {
    copyOnWrite();
    DotsClient$EditionProto$FacetSelectorInfo msg = instance;
    msg.parentEdition_ = value;
    msg.bitField0_ |= 0x2;
    return this;
  }

  public DotsClient$EditionProto$FacetSelectorInfo$Builder setReplacesAllContentUnderneath(boolean value) {
    copyOnWrite();
    DotsClient$EditionProto$FacetSelectorInfo msg = instance;
    msg.replacesAllContentUnderneath_ = value;
    // The bit is set even for false, so after setReplacesAllContentUnderneath(false) bitField0_
    // includes 0x4 and the field counts as present.
    msg.bitField0_ |= 0x4;
    return this;
  }
}
