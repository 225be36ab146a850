// Stand-in for the ads SDK's view visibility signals message (fields held, not written: its schema
// is not known here).
package com.google.ads.afma.proto2api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;

public final class AfmaSignals$AFMASignals$Visibility extends GeneratedMessageLite {
  public static final AfmaSignals$AFMASignals$Visibility DEFAULT_INSTANCE = new AfmaSignals$AFMASignals$Visibility();
  public int bitField0_;
  public long displayDensity_;
  public long minAlphaSignal_;
  public long percentAdOnScreen_;
  public long viewHeight_;
  public long viewWidth_;

  static {
    GeneratedMessageLite.registerDefaultInstance(AfmaSignals$AFMASignals$Visibility.class, DEFAULT_INSTANCE);
  }

  private AfmaSignals$AFMASignals$Visibility() {}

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
        return new AfmaSignals$AFMASignals$Visibility();
      case 4:
        return new AfmaSignals$AFMASignals$Visibility$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      // Any other request, such as for a parser, throws here, whereas a generated protobuf message
      // returns a parser.
      default:
        throw new UnsupportedOperationException();
    }
  }
}
