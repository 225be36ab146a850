package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$ClientConfig$DotsNotificationChannelGroup extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final DotsShared$ClientConfig$DotsNotificationChannelGroup DEFAULT_INSTANCE;
  private int bitField0_;
  public String notificationChannelGroupId_ = "";
  public Internal$ProtobufList notificationChannels_ = GeneratedMessageLite.emptyProtobufList();

  static {
    DotsShared$ClientConfig$DotsNotificationChannelGroup dotsNotificationChannelGroup = new DotsShared$ClientConfig$DotsNotificationChannelGroup();
    DEFAULT_INSTANCE = dotsNotificationChannelGroup;
    GeneratedMessageLite.registerDefaultInstance(DotsShared$ClientConfig$DotsNotificationChannelGroup.class, dotsNotificationChannelGroup);
  }

  private DotsShared$ClientConfig$DotsNotificationChannelGroup() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg, Object arg2) {
    int ordinal = methodToInvoke.ordinal();
    if (ordinal == 0) {
      return (byte) 1;
    }
    if (ordinal == 2) {
      return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u001b", new Object[]{"bitField0_", "notificationChannelGroupId_", "notificationChannels_", DotsShared$ClientConfig$DotsNotificationChannel.class});
    }
    if (ordinal == 3) {
      return new DotsShared$ClientConfig$DotsNotificationChannelGroup();
    }
    if (ordinal == 4) {
      return new DotsShared$ClientConfig$DotsNotificationChannelGroup$Builder();
    }
    if (ordinal == 5) {
      return DEFAULT_INSTANCE;
    }
    if (ordinal != 6) {
      throw null;
    }
    Parser parser = PARSER;
    if (parser == null) {
      synchronized (DotsShared$ClientConfig$DotsNotificationChannelGroup.class) {
        parser = PARSER;
        if (parser == null) {
          parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
          PARSER = parser;
        }
      }
    }
    return parser;
  }
}
