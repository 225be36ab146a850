package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$ClientConfig$CacheVersion extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final DotsShared$ClientConfig$CacheVersion DEFAULT_INSTANCE;
  private int bitField0_;
  public int attachmentVersion_;
  public int blobVersion_;
  public int collectionVersion_;
  public int uriVersion_;

  static {
    DotsShared$ClientConfig$CacheVersion cacheVersion = new DotsShared$ClientConfig$CacheVersion();
    DEFAULT_INSTANCE = cacheVersion;
    GeneratedMessageLite.registerDefaultInstance(DotsShared$ClientConfig$CacheVersion.class, cacheVersion);
  }

  private DotsShared$ClientConfig$CacheVersion() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg, Object arg2) {
    int ordinal = methodToInvoke.ordinal();
    if (ordinal == 0) {
      return (byte) 1;
    }
    if (ordinal == 2) {
      return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003", new Object[]{"bitField0_", "collectionVersion_", "blobVersion_", "attachmentVersion_", "uriVersion_"});
    }
    if (ordinal == 3) {
      return new DotsShared$ClientConfig$CacheVersion();
    }
    if (ordinal == 4) {
      return new DotsShared$ClientConfig$CacheVersion$Builder();
    }
    if (ordinal == 5) {
      return DEFAULT_INSTANCE;
    }
    if (ordinal != 6) {
      throw null;
    }
    Parser parser = PARSER;
    if (parser == null) {
      synchronized (DotsShared$ClientConfig$CacheVersion.class) {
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
