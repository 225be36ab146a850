package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The edition of a publisher's information page, opened from a post.
 */
public final class DotsClient$EditionProto$PublisherInfoEditionInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsClient$EditionProto$PublisherInfoEditionInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String postId_;

    static {
        DotsClient$EditionProto$PublisherInfoEditionInfo message = new DotsClient$EditionProto$PublisherInfoEditionInfo();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsClient$EditionProto$PublisherInfoEditionInfo.class, message);
    }

    private DotsClient$EditionProto$PublisherInfoEditionInfo() {
        this.postId_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "postId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", objects);
            case 3:
                return new DotsClient$EditionProto$PublisherInfoEditionInfo();
            case 4:
                return new DotsClient$EditionProto$PublisherInfoEditionInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsClient$EditionProto$PublisherInfoEditionInfo.class) {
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
