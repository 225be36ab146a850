package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSyncV3$ClientAction$Builder extends GeneratedMessageLite$Builder<DotsSyncV3$ClientAction, DotsSyncV3$ClientAction$Builder> implements MessageLiteOrBuilder {
  public DotsSyncV3$ClientAction$Builder() {
    super(DotsSyncV3$ClientAction.DEFAULT_INSTANCE);
  }

  /** The action's uri (field 1; has-bit 0x1 of bitField0_). */
  public final void setUri$ar$ds$ae30b7b_0(String value) {
    value.getClass();
    copyOnWrite();
    DotsSyncV3$ClientAction msg = instance;
    msg.bitField0_ |= 0x1;
    msg.uri_ = value;
  }

  /** The method (field 2; has-bit 0x2), given as its constant's ordinal + 1 (1 is POST). */
  public final void setMethod$ar$ds$ar$edu(int method) {
    copyOnWrite();
    DotsSyncV3$ClientAction msg = instance;
    msg.method_ = DotsSyncV3$ClientAction$Method.values()[method - 1].getNumber();
    msg.bitField0_ |= 0x2;
  }

  /** When the action was taken (field 4; has-bit 0x8). */
  public final void setActionTimestamp$ar$ds(long value) {
    copyOnWrite();
    DotsSyncV3$ClientAction msg = instance;
    msg.bitField0_ |= 0x8;
    msg.actionTimestamp_ = value;
  }

  /** The node the server is expected to answer with (field 6; has-bit 0x20). */
  public final void setSimulationHint$ar$ds(DotsSyncV3$Node value) {
    value.getClass();
    copyOnWrite();
    DotsSyncV3$ClientAction msg = instance;
    msg.simulationHint_ = value;
    msg.bitField0_ |= 0x20;
  }

  /** Clears the simulation hint (field 6; has-bit 0x20), the lite builder's chaining clear. */
  public final DotsSyncV3$ClientAction$Builder clearSimulationHint() {
    copyOnWrite();
    DotsSyncV3$ClientAction msg = instance;
    msg.simulationHint_ = null;
    msg.bitField0_ &= ~0x20;
    return this;
  }
}
