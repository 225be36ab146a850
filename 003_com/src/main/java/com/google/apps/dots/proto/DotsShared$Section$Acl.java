package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$Section$Acl extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int bitField0_;
    private UserWhenProtos$UserWhen updated_;
    private byte memoizedIsInitialized = 2;

    private static volatile Parser PARSER;
    public static final DotsShared$Section$Acl DEFAULT_INSTANCE;

    static {
        DotsShared$Section$Acl dotsShared$Section$Acl = new DotsShared$Section$Acl();
        DEFAULT_INSTANCE = dotsShared$Section$Acl;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$Section$Acl.class, dotsShared$Section$Acl);
    }

    private DotsShared$Section$Acl() {
        GeneratedMessageLite.emptyProtobufList();
        GeneratedMessageLite.emptyProtobufList();
        emptyIntList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object args, Object args2) {
        Object newMessageInfo;
        // Dispatch on the ordinal of the requested method
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = args == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0001\u0003\u1409\u0000", new Object[]{"bitField0_", "updated_"});
                break;
            case 3:
                return new DotsShared$Section$Acl();
            case 4:
                return new DotsShared$Section$Acl$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$Section$Acl.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
        return newMessageInfo;
    }
}
