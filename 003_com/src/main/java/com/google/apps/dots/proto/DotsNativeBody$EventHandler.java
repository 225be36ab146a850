package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class DotsNativeBody$EventHandler extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final DotsNativeBody$EventHandler DEFAULT_INSTANCE = new DotsNativeBody$EventHandler();
  public int bitField0_;
  public DotsNativeBody$EventFilter eventFilter_;
  // The events to dispatch.
  public Internal$ProtobufList dispatchEvent_ = ProtobufArrayList.EMPTY_LIST;
  static {
    GeneratedMessageLite.registerDefaultInstance(DotsNativeBody$EventHandler.class, DEFAULT_INSTANCE);
  }
  private DotsNativeBody$EventHandler() {
  }

  // Generated-code operations, selected by index.
  @Override
  protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg0) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {"bitField0_", "eventFilter_", "dispatchEvent_", DotsNativeBody$Event.class};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u001b", objects);
      case 3:
        return new DotsNativeBody$EventHandler();
      case 4:
        return new DotsNativeBody$EventHandler$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (DotsNativeBody$EventHandler.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }

  private static volatile Parser PARSER;
}
