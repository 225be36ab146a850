package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsChart$TooltipElement extends GeneratedMessageLite<DotsChart$TooltipElement, DotsChart$TooltipElement$Builder> implements MessageLiteOrBuilder {
  public static final DotsChart$TooltipElement DEFAULT_INSTANCE;
  private static volatile Parser<DotsChart$TooltipElement> PARSER;
  public int bitField0_;
  public String label_ = "";
  public int displayStyle_ = 1;
  public int image_ = 1;

  static {
    DotsChart$TooltipElement defaultInstance = new DotsChart$TooltipElement();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(DotsChart$TooltipElement.class, defaultInstance);
  }

  private DotsChart$TooltipElement() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 2:
        return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u180c\u0001\u0003\u180c\u0002", new Object[]{"bitField0_", "label_", "displayStyle_", DotsChart$DotsDisplayStyle$DotsDisplayStyleVerifier.INSTANCE, "image_", DotsChart$TooltipElement$Image$ImageVerifier.INSTANCE});
      case 3:
        return new DotsChart$TooltipElement();
      case 4:
        return new DotsChart$TooltipElement$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        final Parser<DotsChart$TooltipElement> parser = PARSER;
        if (parser == null) {
          synchronized (DotsChart$TooltipElement.class) {
            Parser<DotsChart$TooltipElement> parser2 = PARSER;
            if (parser2 == null) {
              parser2 = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser2;
            }
            return parser2;
          }
        }
        return parser;
      default:
        throw null;
    }
  }
}
