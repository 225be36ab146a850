package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$Author extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final DotsShared$Author DEFAULT_INSTANCE;
  private int bitField0_;
  public String name_ = "";
  public DotsShared$Item$Value$Image thumbnail_;

  static {
    DotsShared$Author author = new DotsShared$Author();
    DEFAULT_INSTANCE = author;
    GeneratedMessageLite.registerDefaultInstance(DotsShared$Author.class, author);
  }

  private DotsShared$Author() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg, Object arg2) {
    int ordinal = methodToInvoke.ordinal();
    if (ordinal == 0) {
      return (byte) 1;
    }
    if (ordinal == 2) {
      return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001", new Object[]{"bitField0_", "name_", "thumbnail_"});
    }
    if (ordinal == 3) {
      return new DotsShared$Author();
    }
    if (ordinal == 4) {
      return new DotsShared$Author$Builder();
    }
    if (ordinal == 5) {
      return DEFAULT_INSTANCE;
    }
    if (ordinal != 6) {
      throw null;
    }
    Parser parser = PARSER;
    if (parser == null) {
      synchronized (DotsShared$Author.class) {
        parser = PARSER;
        if (parser == null) {
          parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
          PARSER = parser;
        }
      }
    }
    return parser;
  }

  // Accessor in the form the callers read the field.
  public String getName() {
    return name_;
  }

  public DotsShared$Item$Value$Image getThumbnail() {
    return thumbnail_ == null ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE : thumbnail_;
  }
}
