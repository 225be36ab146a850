package com.google.apps.dots.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$Pinned$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsClient$Pinned$Builder() {
    super(DotsClient$Pinned.DEFAULT_INSTANCE);
  }

  /** The pinned item at the given index. */
  public final DotsClient$Pinned$PinnedItem getItem(int index) {
    return ((DotsClient$Pinned) this.instance).item_.get(index);
  }

  /** Replaces the pinned item at the given index with the one the item builder builds. */
  public final void setItem$ar$ds(int index, DotsClient$Pinned$PinnedItem$Builder itemBuilder) {
    DotsClient$Pinned$PinnedItem item = (DotsClient$Pinned$PinnedItem) itemBuilder.build();
    copyOnWrite();
    DotsClient$Pinned pinned = (DotsClient$Pinned) this.instance;
    ensureItemIsMutable(pinned);
    pinned.item_.set(index, item);
  }

  /** Appends the given items after the ones the message holds. */
  public final void addAllItem$ar$ds(Iterable<? extends DotsClient$Pinned$PinnedItem> items) {
    copyOnWrite();
    DotsClient$Pinned pinned = (DotsClient$Pinned) this.instance;
    ensureItemIsMutable(pinned);
    AbstractMessageLite.addAll(items, pinned.item_);
  }

  /** The item list may be shared or frozen: copy it before changing it. */
  private static void ensureItemIsMutable(DotsClient$Pinned pinned) {
    if (!pinned.item_.isModifiable()) {
      pinned.item_ = GeneratedMessageLite.mutableCopy(pinned.item_);
    }
  }
}
