package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One suggestion shown while searching.
 */
public final class DotsShared$SuggestItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$SuggestItem DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String title_;
    public String subtitle_;
    public DotsShared$ClientIcon clientIcon_;
    public DotsShared$ClientLink clientLink_;
    public DotsShared$OfferSummary offerSummary_;
    public String id_;
    public int type_;

    static {
        DotsShared$SuggestItem message = new DotsShared$SuggestItem();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$SuggestItem.class, message);
    }

    private DotsShared$SuggestItem() {
        this.title_ = "";
        this.subtitle_ = "";
        this.id_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "title_", "subtitle_", "clientIcon_", "clientLink_", "offerSummary_", "id_", "type_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006\u1008\u0005\u0007\u1004\u0006", objects);
            case 3:
                return new DotsShared$SuggestItem();
            case 4:
                return new DotsShared$SuggestItem$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$SuggestItem.class) {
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
}
