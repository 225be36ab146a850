package com.google.apps.dynamite.v1.shared;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OrganizationInfo
    extends GeneratedMessageLite<OrganizationInfo, OrganizationInfo$Builder>
    implements MessageLiteOrBuilder {

  private OrganizationInfo() {}

  public Object type_;
  public int typeCase_ = 0;

  @Override
  protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(
      int methodToInvoke$ar$edu, Object arg0) {
    switch (methodToInvoke$ar$edu - 1) {
      case 0:
        return (byte) 1;
      case 3:
        return new OrganizationInfo();
      case 4:
        return new OrganizationInfo$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          Parser<OrganizationInfo> parser = PARSER;
          if (parser == null) {
            synchronized (OrganizationInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<OrganizationInfo>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      case 2:
        {
          Object[] objects = {
              "type_",
              "typeCase_",
              OrganizationInfo$ConsumerInfo.class,
              OrganizationInfo$CustomerInfo.class,
          };
          String info = "\u0001\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001\u103c\0\u0002\u103c\0";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
    }
    return null;
  }

  private static volatile Parser<OrganizationInfo> PARSER;

  public static final OrganizationInfo DEFAULT_INSTANCE;

  static {
    OrganizationInfo defaultInstance_ = new OrganizationInfo();
    DEFAULT_INSTANCE = defaultInstance_;
    GeneratedMessageLite.registerDefaultInstance(OrganizationInfo.class, DEFAULT_INSTANCE);
  }
}
