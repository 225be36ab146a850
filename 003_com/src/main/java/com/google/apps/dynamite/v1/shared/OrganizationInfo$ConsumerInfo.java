package com.google.apps.dynamite.v1.shared;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OrganizationInfo$ConsumerInfo extends GeneratedMessageLite<OrganizationInfo$ConsumerInfo, OrganizationInfo$ConsumerInfo$Builder>
    implements MessageLiteOrBuilder {
  private OrganizationInfo$ConsumerInfo() {
  }

  @Override
  protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke$ar$edu, Object arg0) {
    switch (methodToInvoke$ar$edu - 1) {
      case 0: return (byte) 1;
      case 3: return new OrganizationInfo$ConsumerInfo();
      case 4: return new OrganizationInfo$ConsumerInfo$Builder();
      case 5: return DEFAULT_INSTANCE;
      case 6:
        {
          Parser<OrganizationInfo$ConsumerInfo> parser = PARSER;
          if (parser == null) {
            synchronized (OrganizationInfo$ConsumerInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<OrganizationInfo$ConsumerInfo>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      case 2:
        {
          String info = "\u0001\0";
          return newMessageInfo(DEFAULT_INSTANCE, info, null);
        }
    }
    return null;
  }

  private static volatile Parser<OrganizationInfo$ConsumerInfo> PARSER;

  public static final OrganizationInfo$ConsumerInfo DEFAULT_INSTANCE;

  static {
    OrganizationInfo$ConsumerInfo defaultInstance_ = new OrganizationInfo$ConsumerInfo();
    DEFAULT_INSTANCE = defaultInstance_;
    GeneratedMessageLite.registerDefaultInstance(OrganizationInfo$ConsumerInfo.class, DEFAULT_INSTANCE);
  }

}
