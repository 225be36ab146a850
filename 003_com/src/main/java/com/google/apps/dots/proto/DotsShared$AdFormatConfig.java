package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The format of an ad; one of its configurations is set.
 */
public final class DotsShared$AdFormatConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$AdFormatConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Object formatConfig_;
    public int formatConfigCase_;

    static {
        DotsShared$AdFormatConfig message = new DotsShared$AdFormatConfig();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$AdFormatConfig.class, message);
    }

    private DotsShared$AdFormatConfig() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"formatConfig_", "formatConfigCase_", DotsShared$AdFormatConfig$NativeAdFormatConfig.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001<\u0000", objects);
            case 3:
                return new DotsShared$AdFormatConfig();
            case 4:
                return new DotsShared$AdFormatConfig$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$AdFormatConfig.class) {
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
  public static DotsShared$AdFormatConfig$Builder newBuilder() {
    return (DotsShared$AdFormatConfig$Builder) DEFAULT_INSTANCE.createBuilder();
  }

  /** Which member of the format oneof is set. */
  public DotsShared$AdFormatConfig$FormatConfigCase getFormatConfigCase() {
    return DotsShared$AdFormatConfig$FormatConfigCase.forNumber(formatConfigCase_);
  }

  public DotsShared$AdFormatConfig$NativeAdFormatConfig getNativeAdFormatConfig() {
    return formatConfigCase_ == 1 ? (DotsShared$AdFormatConfig$NativeAdFormatConfig) formatConfig_ : DotsShared$AdFormatConfig$NativeAdFormatConfig.DEFAULT_INSTANCE;
  }
}
