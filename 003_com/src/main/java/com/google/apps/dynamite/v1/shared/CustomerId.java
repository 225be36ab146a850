package com.google.apps.dynamite.v1.shared;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CustomerId extends GeneratedMessageLite<CustomerId, CustomerId$Builder>
    implements MessageLiteOrBuilder {

  private CustomerId() {
    customerId_ = "";
  }

  public int bitField0_;
  public String customerId_;

  @Override
  protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(
      int methodToInvoke$ar$edu, Object arg0) {
    switch (methodToInvoke$ar$edu - 1) {
      case 0:
        return (byte) 1;
      case 3:
        return new CustomerId();
      case 4:
        return new CustomerId$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          Parser<CustomerId> parser = PARSER;
          if (parser == null) {
            synchronized (CustomerId.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<CustomerId>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      case 2:
        {
          Object[] objects = {"bitField0_", "customerId_"};
          String info = "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
    }
    return null;
  }

  private static volatile Parser<CustomerId> PARSER;

  public static final CustomerId DEFAULT_INSTANCE;

  static {
    CustomerId defaultInstance_ = new CustomerId();
    DEFAULT_INSTANCE = defaultInstance_;
    GeneratedMessageLite.registerDefaultInstance(CustomerId.class, DEFAULT_INSTANCE);
  }
}
