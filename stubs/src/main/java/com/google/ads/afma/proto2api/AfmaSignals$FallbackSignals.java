// Stand-in for the ads SDK's fallback signals message (fields held, not written: its schema is not
// known here).
package com.google.ads.afma.proto2api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;

public final class AfmaSignals$FallbackSignals extends GeneratedMessageLite {
  public static final AfmaSignals$FallbackSignals DEFAULT_INSTANCE = new AfmaSignals$FallbackSignals();
  public int bitField0_;
  public String adshieldVersion_ = "";
  public String afmaVersion_ = "";
  public String appIdSignal_ = "";
  public long evtTime_;
  public long uptSignal_;
  public long vcdSignal_;

  static {
    GeneratedMessageLite.registerDefaultInstance(AfmaSignals$FallbackSignals.class, DEFAULT_INSTANCE);
  }

  private AfmaSignals$FallbackSignals() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\000\000", null);
      case 3:
        return new AfmaSignals$FallbackSignals();
      case 4:
        return new AfmaSignals$FallbackSignals$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      // Any other request, such as for a parser, throws here, whereas a generated protobuf message
      // returns a parser.
      default:
        throw new UnsupportedOperationException();
    }
  }
}
