package com.google.apps.dots.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$MutationLog$Builder extends GeneratedMessageLite$Builder<DotsClient$MutationLog, DotsClient$MutationLog$Builder> implements MessageLiteOrBuilder {
  public DotsClient$MutationLog$Builder() {
    super(DotsClient$MutationLog.DEFAULT_INSTANCE);
  }

  /** The log's action at the given index. */
  public final DotsSyncV3$ClientAction getAction(int index) {
    return ((DotsClient$MutationLog) this.instance).action_.get(index);
  }

  /** Appends the given actions to the log, after the ones it holds. */
  public final void addAllAction$ar$ds(Iterable<? extends DotsSyncV3$ClientAction> values) {
    copyOnWrite();
    DotsClient$MutationLog log = (DotsClient$MutationLog) this.instance;
    log.ensureActionIsMutable();
    AbstractMessageLite.addAll(values, log.action_);
  }

  /** Appends one action to the log, after the ones it holds (the chaining form Kotlin callers use). */
  public final DotsClient$MutationLog$Builder addAction(DotsSyncV3$ClientAction value) {
    value.getClass();
    copyOnWrite();
    DotsClient$MutationLog log = (DotsClient$MutationLog) this.instance;
    log.ensureActionIsMutable();
    log.action_.add(value);
    return this;
  }

  /** The log's actions (the lite builder's read-only view of the message's list). */
  public final java.util.List<DotsSyncV3$ClientAction> getActionList() {
    return java.util.Collections.unmodifiableList(((DotsClient$MutationLog) this.instance).getActionList());
  }
}
