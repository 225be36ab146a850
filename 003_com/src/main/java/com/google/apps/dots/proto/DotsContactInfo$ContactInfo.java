package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsContactInfo$ContactInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsContactInfo$ContactInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public String obfuscatedId_ = "";
    public String email_ = "";
    public String phone_ = "";
    public int primaryChannel_ = 0;
    public String phoneFormattingCountryCode_ = "";

    static {
        DotsContactInfo$ContactInfo instance = new DotsContactInfo$ContactInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DotsContactInfo$ContactInfo.class, instance);
    }

    private DotsContactInfo$ContactInfo() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\f\u0005\u0208", new Object[]{"obfuscatedId_", "email_", "phone_", "primaryChannel_", "phoneFormattingCountryCode_"});
            case 3:
                return new DotsContactInfo$ContactInfo();
            case 4:
                return new DotsContactInfo$ContactInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsContactInfo$ContactInfo.class) {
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

  /** A builder of this message (the lite message's newBuilder()). */
  public static DotsContactInfo$ContactInfo$Builder newBuilder() {
    return (DotsContactInfo$ContactInfo$Builder) DEFAULT_INSTANCE.createBuilder();
  }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public String getObfuscatedId() {
    return obfuscatedId_;
  }
}
