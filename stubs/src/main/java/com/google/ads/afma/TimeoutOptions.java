// Stand-in for the ads SDK's signal timeout options message (fields held, not written: its schema
// is not known here).
package com.google.ads.afma;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;

public final class TimeoutOptions extends GeneratedMessageLite {
  public static final TimeoutOptions DEFAULT_INSTANCE = new TimeoutOptions();
  public long appStartWindowMs_;
  public boolean enableQuerySignalsTimeout_;
  public long querySignalsTimeoutMs_;

  static {
    GeneratedMessageLite.registerDefaultInstance(TimeoutOptions.class, DEFAULT_INSTANCE);
  }

  private TimeoutOptions() {}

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
        return new TimeoutOptions();
      case 5:
        return DEFAULT_INSTANCE;
      // A request for a builder or a parser falls through to this throw, whereas generated
      // messages return one.
      default:
        throw new UnsupportedOperationException();
    }
  }
}
