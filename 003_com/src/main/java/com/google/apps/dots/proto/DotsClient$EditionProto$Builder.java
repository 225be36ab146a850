/*
 * Builds edition protos: each setter first calls copyOnWrite so the instance it writes belongs to
 * this builder alone, then stores the field and ORs its presence bit into bitField0_. The setters
 * return this for chaining, except setType$ar$ds$74050b7c_0, which writes the same type field and
 * bit 1 but returns nothing.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$EditionProto$Builder extends GeneratedMessageLite$Builder<DotsClient$EditionProto, DotsClient$EditionProto$Builder> implements MessageLiteOrBuilder {
  public DotsClient$EditionProto$Builder() {
    super(DotsClient$EditionProto.DEFAULT_INSTANCE);
  }

  /** Sets the edition's type (presence bit 1), as the editions that build their protos do. */
  public final void setType$ar$ds$74050b7c_0(DotsClient$EditionProto$EditionType type) {
    copyOnWrite();
    instance.type_ = type.value;
    instance.bitField0_ |= 1;
  }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public DotsClient$EditionProto$Builder setType(DotsClient$EditionProto$EditionType value) {
    copyOnWrite();
    DotsClient$EditionProto msg = instance;
    // getNumber returns the constant's value field, so both type setters store the same int.
    msg.type_ = value.getNumber();
    msg.bitField0_ |= 0x1;
    return this;
  }

  public DotsClient$EditionProto$Builder setRelatedPosts(DotsClient$EditionProto$RelatedPostsEditionInfo$Builder builderForValue) {
    copyOnWrite();
    DotsClient$EditionProto msg = instance;
    msg.relatedPosts_ = (DotsClient$EditionProto$RelatedPostsEditionInfo) builderForValue.build();
    // Each field owns one bit: 0x80 here, 0x100000 for the facet selector, 0x40000 for the
    // fireball filter.
    msg.bitField0_ |= 0x80;
    return this;
  }

  public DotsClient$EditionProto$Builder setFacetSelectorInfo(DotsClient$EditionProto$FacetSelectorInfo value) {
    copyOnWrite();
    DotsClient$EditionProto msg = instance;
    msg.facetSelectorInfo_ = value;
    msg.bitField0_ |= 0x100000;
    return this;
  }

  public DotsClient$EditionProto$Builder setFireballFilterInfo(DotsClient$EditionProto$FireballFilterEditionInfo value) {
    // Throws NullPointerException for a null value before the builder is touched.
    value.getClass();
    copyOnWrite();
    DotsClient$EditionProto msg = instance;
    msg.fireballFilterInfo_ = value;
    msg.bitField0_ |= 0x40000;
    return this;
  }
}
