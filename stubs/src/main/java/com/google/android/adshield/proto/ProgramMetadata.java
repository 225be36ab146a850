// Stand-in for the ad shield program metadata message (a downloaded program's checksums and times;
// fields held, not written: its schema is not known here).
package com.google.android.adshield.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;

public final class ProgramMetadata extends GeneratedMessageLite {
  public static final ProgramMetadata DEFAULT_INSTANCE = new ProgramMetadata();
  public int bitField0_;
  public String bytecodeChecksum_ = "";
  public String vmChecksum_ = "";
  public long downloadTimestampSecs_;
  public long expiredTimestampSecs_;
  public long expiryPeriodSecs_;

  static {
    GeneratedMessageLite.registerDefaultInstance(ProgramMetadata.class, DEFAULT_INSTANCE);
  }

  private ProgramMetadata() {}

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
        return new ProgramMetadata();
      case 4:
        return new ProgramMetadata$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      // Other requests, including the one for a parser, throw in this stub, unlike protobuf's
      // generated lite messages, which return a parser from getParserForType.
      default:
        throw new UnsupportedOperationException();
    }
  }
}
