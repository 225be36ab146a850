// Stand-in for the ads SDK's ad shield log event message (fields held, not written: its schema is
// not known here).
package com.google.ads.afma;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;

public final class AdshieldEvent$AdShieldEvent extends GeneratedMessageLite {
  public static final AdshieldEvent$AdShieldEvent DEFAULT_INSTANCE = new AdshieldEvent$AdShieldEvent();
  public int bitField0_;
  public String appId_ = "";
  public String debugInfo_ = "";
  public String exceptionName_ = "";
  public long runtimeMs_;
  public String stackTrace_ = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(AdshieldEvent$AdShieldEvent.class, DEFAULT_INSTANCE);
  }

  private AdshieldEvent$AdShieldEvent() {}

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
        return new AdshieldEvent$AdShieldEvent();
      case 4:
        return new AdshieldEvent$AdShieldEvent$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        // Any other request, such as for a parser, throws here, whereas a generated protobuf
        // message returns a parser.
        throw new UnsupportedOperationException();
    }
  }
}
