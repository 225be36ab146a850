package com.google.apps.dots.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$MutationLog$Builder extends GeneratedMessageLite$Builder<DotsClient$MutationLog, DotsClient$MutationLog$Builder> implements MessageLiteOrBuilder, DotsClient$MutationLogOrBuilder {
  public DotsClient$MutationLog$Builder() {
    super(DotsClient$MutationLog.DEFAULT_INSTANCE);
  }

  /** The log's action at the given index. */
  public final DotsSyncV3$ClientAction getAction(int index) {
    return this.instance.action_.get(index);
  }

  /** Appends the given actions to the log, after the ones it holds. */
  public final void addAllAction$ar$ds(Iterable<? extends DotsSyncV3$ClientAction> values) {
    copyOnWrite();
    DotsClient$MutationLog log = this.instance;
    log.ensureActionIsMutable();
    AbstractMessageLite.addAll(values, log.action_);
  }

  /** Appends one action to the log, after the ones it holds (the chaining form Kotlin callers use). */
  public final DotsClient$MutationLog$Builder addAction(DotsSyncV3$ClientAction value) {
    value.getClass();
    copyOnWrite();
    DotsClient$MutationLog log = this.instance;
    log.ensureActionIsMutable();
    log.action_.add(value);
    return this;
  }

  /** The log's actions (the lite builder's read-only view of the message's list). */
  public final java.util.List<DotsSyncV3$ClientAction> getActionList() {
    return java.util.Collections.unmodifiableList(this.instance.getActionList());
  }

  // The lite builder's accessors the store's Kotlin calls (has-bits as the message info gives them:
  // account 0x1, batch endpoint uri 0x4, last HTTP failure time 0x8, num tries 0x10, min upload
  // time 0x20).
  @Override
  public final String getAccount() {
    return this.instance.getAccount();
  }

  @Override
  public final String getBatchEndpointUri() {
    return this.instance.getBatchEndpointUri();
  }

  /** Removes every action of the log. */
  public final DotsClient$MutationLog$Builder clearAction() {
    copyOnWrite();
    this.instance.action_ = GeneratedMessageLite.emptyProtobufList();
    return this;
  }

  /** Appends the given actions to the log (the chaining form of addAllAction$ar$ds). */
  public final DotsClient$MutationLog$Builder addAllAction(Iterable<? extends DotsSyncV3$ClientAction> values) {
    addAllAction$ar$ds(values);
    return this;
  }

  public final DotsClient$MutationLog$Builder setNumTries(int value) {
    copyOnWrite();
    DotsClient$MutationLog log = this.instance;
    log.bitField0_ |= 0x10;
    log.numTries_ = value;
    return this;
  }

  public final DotsClient$MutationLog$Builder clearNumTries() {
    copyOnWrite();
    DotsClient$MutationLog log = this.instance;
    log.bitField0_ &= ~0x10;
    log.numTries_ = 0;
    return this;
  }

  public final long getMinUploadTime() {
    return this.instance.getMinUploadTime();
  }

  public final DotsClient$MutationLog$Builder clearMinUploadTime() {
    copyOnWrite();
    DotsClient$MutationLog log = this.instance;
    log.bitField0_ &= ~0x20;
    log.minUploadTime_ = 0L;
    return this;
  }

  public final DotsClient$MutationLog$Builder clearLastHttpFailureTime() {
    copyOnWrite();
    DotsClient$MutationLog log = this.instance;
    log.bitField0_ &= ~0x8;
    log.lastHttpFailureTime_ = 0L;
    return this;
  }
}
