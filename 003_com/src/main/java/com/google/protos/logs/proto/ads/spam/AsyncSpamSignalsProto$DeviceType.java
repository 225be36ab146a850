/*
 * Lists device kinds, each tied to a wire number from 0 to 8; getNumber returns that number and
 * toString gives it as decimal text.
 */
package com.google.protos.logs.proto.ads.spam;

import com.google.protobuf.Internal$EnumLite;

public enum AsyncSpamSignalsProto$DeviceType implements Internal$EnumLite {
  DEVICE_TYPE_UNKNOWN(0),
  ROKU(1),
  WEB(2),
  IOS(3),
  ANDROID(4),
  TVOS(5),
  CAST(6),
  SAMSUNG(7),
  LG(8);
  public final int value;
  AsyncSpamSignalsProto$DeviceType(int value) { this.value = value; }
  @Override public final int getNumber() { return value; }
  @Override public final java.lang.String toString() { return Integer.toString(value); }
}
