package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$ClientConfig$DotsNotificationChannel extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final DotsShared$ClientConfig$DotsNotificationChannel DEFAULT_INSTANCE;
  private int bitField0_;
  public String notificationPreferenceCategory_ = "";
  public String channelId_ = "";
  public String channelDisplayName_ = "";
  public String channelDesc_ = "";
  public int importance_;
  public boolean enableLights_;
  public boolean enableVibration_;
  public boolean enableSound_;
  public int channelType_;

  static {
    DotsShared$ClientConfig$DotsNotificationChannel dotsNotificationChannel = new DotsShared$ClientConfig$DotsNotificationChannel();
    DEFAULT_INSTANCE = dotsNotificationChannel;
    GeneratedMessageLite.registerDefaultInstance(DotsShared$ClientConfig$DotsNotificationChannel.class, dotsNotificationChannel);
  }

  private DotsShared$ClientConfig$DotsNotificationChannel() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg, Object arg2) {
    int ordinal = methodToInvoke.ordinal();
    if (ordinal == 0) {
      return (byte) 1;
    }
    if (ordinal == 2) {
      return newMessageInfo(DEFAULT_INSTANCE, "\u0004\t\u0000\u0001\u0001\t\t\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1004\u0004\u0006\u1007\u0005\u0007\u1007\u0006\b\u1007\u0007\t\u180c\b", new Object[]{"bitField0_", "notificationPreferenceCategory_", "channelId_", "channelDisplayName_", "channelDesc_", "importance_", "enableLights_", "enableVibration_", "enableSound_", "channelType_", DotsShared$ClientConfig$DotsNotificationChannel$ChannelType$ChannelTypeVerifier.INSTANCE});
    }
    if (ordinal == 3) {
      return new DotsShared$ClientConfig$DotsNotificationChannel();
    }
    if (ordinal == 4) {
      return new DotsShared$ClientConfig$DotsNotificationChannel$Builder();
    }
    if (ordinal == 5) {
      return DEFAULT_INSTANCE;
    }
    if (ordinal != 6) {
      throw null;
    }
    Parser parser = PARSER;
    if (parser == null) {
      synchronized (DotsShared$ClientConfig$DotsNotificationChannel.class) {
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
