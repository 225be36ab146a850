/*
 * Builds a ClientActionLog and appends client actions to its repeated actions list in bulk, making
 * the list writable before the first append.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSyncV3$ClientActionLog$Builder extends GeneratedMessageLite$Builder<DotsSyncV3$ClientActionLog, DotsSyncV3$ClientActionLog$Builder> implements MessageLiteOrBuilder {
  public DotsSyncV3$ClientActionLog$Builder() {
    super(DotsSyncV3$ClientActionLog.DEFAULT_INSTANCE);
  }

  /** Appends the given actions to the log, after the ones it holds (the lite builder's addAll form). */
  @SuppressWarnings("unchecked")
  public DotsSyncV3$ClientActionLog$Builder addAllActions(Iterable<? extends DotsSyncV3$ClientAction> values) {
    // Must come first, so that the appended actions land in this builder's own message and not in
    // one already built or shared.
    copyOnWrite();
    DotsSyncV3$ClientActionLog log = instance;
    // A list that is not modifiable, such as the shared empty default, is replaced by a mutable
    // copy holding the same items before anything is added.
    if (!log.actions_.isModifiable()) {
      log.actions_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(log.actions_);
    }
    // New actions go after the existing ones, in the iterable's order; the builder is returned so
    // calls can be chained.
    com.google.protobuf.AbstractMessageLite.addAll(values, log.actions_);
    return this;
  }
}
