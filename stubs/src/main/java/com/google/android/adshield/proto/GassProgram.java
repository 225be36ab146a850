// Stand-in for the ad shield program message (a downloaded program: its metadata, VM and bytecode;
// fields held, not written: its schema is not known here).
package com.google.android.adshield.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;

public final class GassProgram extends GeneratedMessageLite {
  public static final GassProgram DEFAULT_INSTANCE = new GassProgram();
  public ProgramMetadata metadata_;
  public ByteString vm_ = ByteString.EMPTY;
  public ByteString bytecode_ = ByteString.EMPTY;

  static {
    GeneratedMessageLite.registerDefaultInstance(GassProgram.class, DEFAULT_INSTANCE);
  }

  private GassProgram() {}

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
        return new GassProgram();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
