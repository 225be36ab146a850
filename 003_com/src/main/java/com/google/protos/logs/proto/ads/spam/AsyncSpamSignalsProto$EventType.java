/*
 * Lists event kinds, each tied to a wire number from 0 to 7; getNumber returns that number and
 * toString gives it as decimal text, not the constant's name.
 */
package com.google.protos.logs.proto.ads.spam;

import com.google.protobuf.Internal$EnumLite;

public enum AsyncSpamSignalsProto$EventType implements Internal$EnumLite {
  EVENT_TYPE_UNKNOWN(0),
  AD_QUERY(1),
  AD_IMPRESSION(2),
  AD_CLICK(3),
  AD_TOUCH(4),
  PLAYBACK_START(5),
  PLAYBACK_PROGRESS(6),
  PLAYBACK_END(7);
  public final int value;
  AsyncSpamSignalsProto$EventType(int value) { this.value = value; }
  @Override public final int getNumber() { return value; }
  @Override public final java.lang.String toString() { return Integer.toString(value); }
}
