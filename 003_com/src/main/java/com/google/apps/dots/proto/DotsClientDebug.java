package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsClientDebug {

  public static final class DebugNode extends GeneratedMessageLite<DebugNode, DebugNode.Builder> implements MessageLiteOrBuilder {
    public static final DebugNode DEFAULT_INSTANCE = new DebugNode();
    private static volatile Parser<DebugNode> PARSER;
    public int bitField0_;
    public String id_ = "";

    private DebugNode() {
    }

    static {
      GeneratedMessageLite.registerDefaultInstance(DebugNode.class, DEFAULT_INSTANCE);
    }

    public final boolean hasId() {
      return (this.bitField0_ & 1) != 0;
    }

    public final String getId() {
      return this.id_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object arg1) {
      switch (methodToInvoke - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\b\u0000", new Object[]{"bitField0_", "id_"});
        case 3:
          return new DebugNode();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          Parser<DebugNode> parser = PARSER;
          if (parser == null) {
            synchronized (DebugNode.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DebugNode, DebugNode.Builder> implements MessageLiteOrBuilder {
      Builder() {
        super(DebugNode.DEFAULT_INSTANCE);
      }
    }
  }

  public static final class DebugInfo extends GeneratedMessageLite<DebugInfo, DebugInfo.Builder> implements MessageLiteOrBuilder {
    public static final DebugInfo DEFAULT_INSTANCE = new DebugInfo();
    private static volatile Parser<DebugInfo> PARSER;
    public int bitField0_;
    public String debugText_ = "";

    private DebugInfo() {
    }

    static {
      GeneratedMessageLite.registerDefaultInstance(DebugInfo.class, DEFAULT_INSTANCE);
    }

    public final boolean hasDebugText() {
      return (this.bitField0_ & 1) != 0;
    }

    public final String getDebugText() {
      return this.debugText_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object arg1) {
      switch (methodToInvoke - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\b\u0000", new Object[]{"bitField0_", "debugText_"});
        case 3:
          return new DebugInfo();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          Parser<DebugInfo> parser = PARSER;
          if (parser == null) {
            synchronized (DebugInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DebugInfo, DebugInfo.Builder> implements MessageLiteOrBuilder {
      Builder() {
        super(DebugInfo.DEFAULT_INSTANCE);
      }
    }
  }
}
