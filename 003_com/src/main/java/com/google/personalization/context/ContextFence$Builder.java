/*
 * Builder for ContextFence messages, starting from the shared default instance, with one helper
 * that appends sub-fences.
 */
package com.google.personalization.context;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContextFence$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public ContextFence$Builder() {
    super(ContextFence.DEFAULT_INSTANCE);
  }

  /** Appends the sub-fences of an AND or OR fence. */
  public final void addAllFenceList$ar$ds(Iterable<ContextFence> fences) {
    copyOnWrite();
    ContextFence fence = (ContextFence) this.instance;
    // The list may still be the shared immutable empty list, so it is swapped for a mutable copy
    // before adding; copyOnWrite above first gives this builder its own instance.
    if (!fence.fenceList_.isModifiable()) {
      fence.fenceList_ = GeneratedMessageLite.mutableCopy(fence.fenceList_);
    }
    AbstractMessageLite.addAll(fences, fence.fenceList_);
  }
}
