package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Ad settings of one ad format: publisher-sold and Google-sold ad content.
 */
public final class DotsShared$AdFormatSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$AdFormatSettings DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public DotsShared$AdContent pubSold_;
    public DotsShared$AdContent googleSold_;

    static {
        DotsShared$AdFormatSettings message = new DotsShared$AdFormatSettings();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$AdFormatSettings.class, message);
    }

    private DotsShared$AdFormatSettings() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "pubSold_", "googleSold_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0008\u0009\u0002\u0000\u0000\u0000\u0008\u1009\u0004\u0009\u1009\u0005", objects);
            case 3:
                return new DotsShared$AdFormatSettings();
            case 4:
                return new DotsShared$AdFormatSettings$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$AdFormatSettings.class) {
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

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public DotsShared$AdContent getGoogleSold() {
    return googleSold_ == null ? DotsShared$AdContent.DEFAULT_INSTANCE : googleSold_;
  }

  public DotsShared$AdContent getPubSold() {
    return pubSold_ == null ? DotsShared$AdContent.DEFAULT_INSTANCE : pubSold_;
  }

  public boolean hasGoogleSold() {
    return googleSold_ != null;
  }

  public boolean hasPubSold() {
    return pubSold_ != null;
  }
}
