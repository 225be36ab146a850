package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsTweets$TwitterUser extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsTweets$TwitterUser DEFAULT_INSTANCE = new DotsTweets$TwitterUser();
    private int bitField0_;
    public String fullName_ = "";
    public String profileImage_ = "";
    public String screenName_ = "";
    // The user name and verified flag (fields 3 and 4, as the nano copy reads them).
    public String userName_ = "";
    public boolean verified_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsTweets$TwitterUser.class, DEFAULT_INSTANCE);
    }

    private DotsTweets$TwitterUser() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "screenName_", "profileImage_", "userName_", "verified_", "fullName_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1007\u0003\u0005\u1008\u0004", objects);
            case 3:
                return new DotsTweets$TwitterUser();
            case 4:
                return new DotsTweets$TwitterUser$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsTweets$TwitterUser.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
