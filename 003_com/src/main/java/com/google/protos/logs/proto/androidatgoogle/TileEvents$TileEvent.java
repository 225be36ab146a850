package com.google.protos.logs.proto.androidatgoogle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TileEvents$TileEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private TileEvents$TileEvent() {
  }
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 3:
        return new TileEvents$TileEvent();
      case 4:
        return new TileEvents$TileEvent$Builder();
      case 2:
          java.lang.Object[] objects = null;
          String info =
              "\u0004\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (TileEvents$TileEvent.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new GeneratedMessageLite$DefaultInstanceBasedParser(
                          DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case 0:
        return (byte) 1;
    }
    throw null;
  }

  public static final TileEvents$TileEvent DEFAULT_INSTANCE;
  static {
    TileEvents$TileEvent defaultInstance = new TileEvents$TileEvent();
    DEFAULT_INSTANCE = defaultInstance;
GeneratedMessageLite.registerDefaultInstance(TileEvents$TileEvent.class, defaultInstance);
  }

  private static volatile Parser PARSER;
}
