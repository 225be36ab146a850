package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The configuration of a native ad; the program reads and writes it whole.
 */
public final class DotsShared$AdFormatConfig$NativeAdFormatConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$AdFormatConfig$NativeAdFormatConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;


    static {
        DotsShared$AdFormatConfig$NativeAdFormatConfig message = new DotsShared$AdFormatConfig$NativeAdFormatConfig();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$AdFormatConfig$NativeAdFormatConfig.class, message);
    }

    private DotsShared$AdFormatConfig$NativeAdFormatConfig() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", objects);
            case 3:
                return new DotsShared$AdFormatConfig$NativeAdFormatConfig();
            case 4:
                return new DotsShared$AdFormatConfig$NativeAdFormatConfig$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$AdFormatConfig$NativeAdFormatConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

  /** A builder of this message (the lite message's newBuilder()). */
  public static DotsShared$AdFormatConfig$NativeAdFormatConfig$Builder newBuilder() {
    return (DotsShared$AdFormatConfig$NativeAdFormatConfig$Builder) DEFAULT_INSTANCE.createBuilder();
  }
}
