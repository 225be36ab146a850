package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsClient$EditionProto$SectionEditionInfo extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsClient$EditionProto$SectionEditionInfo DEFAULT_INSTANCE = new DotsClient$EditionProto$SectionEditionInfo();
    public int bitField0_;
    public DotsShared$ClientIcon clientIconForAttribution_;
    public DotsClient$EditionProto edition_;
    public boolean forceCompactMode_;
    private byte memoizedIsInitialized = 2;
    public String sectionId_ = "";
    public String facetId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsClient$EditionProto$SectionEditionInfo.class, DEFAULT_INSTANCE);
    }

    private DotsClient$EditionProto$SectionEditionInfo() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                if (arg1 == null) {
                    memoizedIsInitialized = (byte) 0;
                } else {
                    memoizedIsInitialized = (byte) 1;
                }
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0001\u0001\u1409\u0000\u0002\u1008\u0001\u0003\u1007\u0002\u0004\u1009\u0003\u0005\u1008\u0004", new Object[]{"bitField0_", "edition_", "sectionId_", "forceCompactMode_", "clientIconForAttribution_", "facetId_"});
            case 3:
                return new DotsClient$EditionProto$SectionEditionInfo();
            case 4:
                return new DotsClient$EditionProto$SectionEditionInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsClient$EditionProto$SectionEditionInfo.class) {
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
