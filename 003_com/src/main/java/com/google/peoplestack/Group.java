package com.google.peoplestack;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Group extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Group DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    public int bitField0_;
    public DisplayInfo displayInfo_;
    public int fullGroupSize_;
    public String groupId_ = "";
    public String groupType_ = "";
    public Internal$ProtobufList members_ = emptyProtobufList();
    private byte memoizedIsInitialized = 2;

    static {
        Group group = new Group();
        DEFAULT_INSTANCE = group;
        GeneratedMessageLite.registerDefaultInstance(Group.class, group);
    }

    private Group() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg, Object unused) {
        GeneratedMessageLite$MethodToInvoke getMemoizedIsInitialized = GeneratedMessageLite$MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        // Ordinals follow the order of GeneratedMessageLite$MethodToInvoke.
        int ordinal = methodToInvoke.ordinal();
        int initialized = 1;
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (ordinal == 1) {
            if (arg == null) {
                initialized = 0;
            }
            this.memoizedIsInitialized = (byte) initialized;
            return null;
        }
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0001\u0001ဉ\u0000\u0002\u041b\u0003င\u0001\u0004ဈ\u0002\u0005ဈ\u0003", new Object[]{"bitField0_", "displayInfo_", "members_", Person.class, "fullGroupSize_", "groupId_", "groupType_"});
        }
        if (ordinal == 3) {
            return new Group();
        }
        if (ordinal == 4) {
            return new Group$Builder();
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal == 6) {
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (Group.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        throw new UnsupportedOperationException();
    }
}
