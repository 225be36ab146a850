package com.google.wireless.android.finsky.dfe.proto2api;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DebugOverrides extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final DebugOverrides DEFAULT_INSTANCE;
  public int bitField0_;
  public ByteString debugSettingsToken_ = ByteString.EMPTY;

  static {
    DebugOverrides debugOverrides = new DebugOverrides();
    DEFAULT_INSTANCE = debugOverrides;
    GeneratedMessageLite.registerDefaultInstance(DebugOverrides.class, debugOverrides);
  }

  private DebugOverrides() {
  }

  @Override // com.google.protobuf.GeneratedMessageLite
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
    switch (methodToInvoke.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
      default:
        throw null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0004\u0004\u0001\u0000\u0000\u0000\u0004\u100a\u0003", new Object[]{"bitField0_", "debugSettingsToken_"});
      case 3:
        return new DebugOverrides();
      case 4:
        return new DebugOverrides$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        Parser parser2 = parser;
        if (parser == null) {
          Class<DebugOverrides> cls = DebugOverrides.class;
          synchronized (cls) {
            Parser parser3 = PARSER;
            Parser parser4 = parser3;
            if (parser3 == null) {
              Parser generatedMessageLite$DefaultInstanceBasedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = generatedMessageLite$DefaultInstanceBasedParser;
              parser4 = generatedMessageLite$DefaultInstanceBasedParser;
            }
            parser2 = parser4;
          }
        }
        return parser2;
    }
  }
}
