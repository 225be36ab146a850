package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A magazine edition: its app and whether it is read in lite mode.
 */
public final class DotsClient$EditionProto$MagazineEditionInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsClient$EditionProto$MagazineEditionInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String appId_;
    public boolean inLiteMode_;

    static {
        DotsClient$EditionProto$MagazineEditionInfo message = new DotsClient$EditionProto$MagazineEditionInfo();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsClient$EditionProto$MagazineEditionInfo.class, message);
    }

    private DotsClient$EditionProto$MagazineEditionInfo() {
        this.appId_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "appId_", "inLiteMode_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1007\u0001", objects);
            case 3:
                return new DotsClient$EditionProto$MagazineEditionInfo();
            case 4:
                return new DotsClient$EditionProto$MagazineEditionInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsClient$EditionProto$MagazineEditionInfo.class) {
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
  public String getAppId() {
    return appId_;
  }
}
