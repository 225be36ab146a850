// Stand-in for the safe-html-types library's SafeHtmlProto: a lite message carrying one HTML string that
// was checked safe where it was made. The members the program calls: the wrapped value (field and
// getter), DEFAULT_INSTANCE and parseFrom.
package com.google.common.html.types;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SafeHtmlProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final SafeHtmlProto DEFAULT_INSTANCE = new SafeHtmlProto();
  private static volatile Parser PARSER;
  public int bitField0_;
  public String privateDoNotAccessOrElseSafeHtmlWrappedValue_ = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(SafeHtmlProto.class, DEFAULT_INSTANCE);
  }

  private SafeHtmlProto() {
  }

  public String getPrivateDoNotAccessOrElseSafeHtmlWrappedValue() {
    return privateDoNotAccessOrElseSafeHtmlWrappedValue_;
  }

  public static SafeHtmlProto parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
  }

  public static SafeHtmlProto parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000",
            new Object[] {"bitField0_", "privateDoNotAccessOrElseSafeHtmlWrappedValue_"});
      case 3:
        return new SafeHtmlProto();
      case 4:
        return new GeneratedMessageLite$Builder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (SafeHtmlProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw null;
    }
  }
}
