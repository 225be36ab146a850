package com.google.apps.dots.android.newsstand;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class GNewsUserStateOuterClass$GNewsUserState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final GNewsUserStateOuterClass$GNewsUserState DEFAULT_INSTANCE;
    public Timestamp accountCreated_;
    public int bitField0_;

    static {
        GNewsUserStateOuterClass$GNewsUserState defaultInstance = new GNewsUserStateOuterClass$GNewsUserState();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GNewsUserStateOuterClass$GNewsUserState.class, defaultInstance);
    }

    private GNewsUserStateOuterClass$GNewsUserState() {
        GeneratedMessageLite.emptyIntList();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] parameter = {"bitField0_", "accountCreated_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1009\u0001", parameter);
            case 3:
                return new GNewsUserStateOuterClass$GNewsUserState();
            case 4:
                return new GNewsUserStateOuterClass$GNewsUserState$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GNewsUserStateOuterClass$GNewsUserState.class) {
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
}
