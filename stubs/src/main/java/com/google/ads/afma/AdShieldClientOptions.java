// Stand-in for the ad shield SDK's AdShieldClientOptions message: the options a client is created
// with, passed through serialized to Play services (which this device doesn't have). The fields the
// signal code reads are held, not written (its schema is not known here).
package com.google.ads.afma;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;

public final class AdShieldClientOptions extends GeneratedMessageLite {
  public static final AdShieldClientOptions DEFAULT_INSTANCE = new AdShieldClientOptions();

  public boolean collectAdvertistingId_;
  public boolean dynamiteEnabled_;
  public boolean fallbackEnabled_;
  public String hostVersion_ = "";
  public int requestedAdshieldVersion_;
  public TimeoutOptions timeoutOptions_;

  static {
    GeneratedMessageLite.registerDefaultInstance(AdShieldClientOptions.class, DEFAULT_INSTANCE);
  }

  private AdShieldClientOptions() {
  }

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
        return new AdShieldClientOptions();
      case 5:
        return DEFAULT_INSTANCE;
    }
    throw new UnsupportedOperationException();
  }
}
