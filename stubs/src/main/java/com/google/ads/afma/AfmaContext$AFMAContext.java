// Stand-in for the ads SDK's AFMA context message (the context a caller hands in; fields held, not
// written: its schema is not known here).
package com.google.ads.afma;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;

public final class AfmaContext$AFMAContext extends GeneratedMessageLite {
  public static final AfmaContext$AFMAContext DEFAULT_INSTANCE = new AfmaContext$AFMAContext();

  static {
    GeneratedMessageLite.registerDefaultInstance(AfmaContext$AFMAContext.class, DEFAULT_INSTANCE);
  }

  private AfmaContext$AFMAContext() {}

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
        return new AfmaContext$AFMAContext();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
