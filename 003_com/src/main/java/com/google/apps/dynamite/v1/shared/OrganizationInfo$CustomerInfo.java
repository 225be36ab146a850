package com.google.apps.dynamite.v1.shared;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OrganizationInfo$CustomerInfo extends GeneratedMessageLite<OrganizationInfo$CustomerInfo, OrganizationInfo$CustomerInfo$Builder>
    implements MessageLiteOrBuilder {
  private OrganizationInfo$CustomerInfo() {
  }
  public int bitField0_;
  public CustomerId customerId_;

  @Override
  protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke$ar$edu, Object arg0) {
    switch (methodToInvoke$ar$edu - 1) {
      case 0: return (byte) 1;
      case 3: return new OrganizationInfo$CustomerInfo();
      case 4: return new OrganizationInfo$CustomerInfo$Builder();
      case 5: return DEFAULT_INSTANCE;
      case 6:
        {
          Parser<OrganizationInfo$CustomerInfo> parser = PARSER;
          if (parser == null) {
            synchronized (OrganizationInfo$CustomerInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<OrganizationInfo$CustomerInfo>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      case 2:
        {
          Object[] objects = {
              "bitField0_",
              "customerId_",
          };
          String info = "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
    }
    return null;
  }

  private static volatile Parser<OrganizationInfo$CustomerInfo> PARSER;

  public static final OrganizationInfo$CustomerInfo DEFAULT_INSTANCE;

  static {
    OrganizationInfo$CustomerInfo defaultInstance_ = new OrganizationInfo$CustomerInfo();
    DEFAULT_INSTANCE = defaultInstance_;
    GeneratedMessageLite.registerDefaultInstance(OrganizationInfo$CustomerInfo.class, DEFAULT_INSTANCE);
  }

}
