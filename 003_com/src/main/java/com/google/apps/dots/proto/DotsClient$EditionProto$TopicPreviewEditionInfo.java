package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsClient$EditionProto$TopicPreviewEditionInfo extends GeneratedMessageLite<DotsClient$EditionProto$TopicPreviewEditionInfo, DotsClient$EditionProto$TopicPreviewEditionInfo$Builder> implements MessageLiteOrBuilder {
  public static final DotsClient$EditionProto$TopicPreviewEditionInfo DEFAULT_INSTANCE;
  private static volatile Parser<DotsClient$EditionProto$TopicPreviewEditionInfo> PARSER;
  public String appId_ = "";
  private int bitField0_;

  static {
    DotsClient$EditionProto$TopicPreviewEditionInfo defaultInstance = new DotsClient$EditionProto$TopicPreviewEditionInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(DotsClient$EditionProto$TopicPreviewEditionInfo.class, defaultInstance);
  }

  private DotsClient$EditionProto$TopicPreviewEditionInfo() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
    switch (methodToInvoke.ordinal()) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = {"bitField0_", "appId_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", objArr);
      case 3:
        return new DotsClient$EditionProto$TopicPreviewEditionInfo();
      case 4:
        return new DotsClient$EditionProto$TopicPreviewEditionInfo$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<DotsClient$EditionProto$TopicPreviewEditionInfo> parser = PARSER;
        if (parser == null) {
          synchronized (DotsClient$EditionProto$TopicPreviewEditionInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    throw null;
  }
}
