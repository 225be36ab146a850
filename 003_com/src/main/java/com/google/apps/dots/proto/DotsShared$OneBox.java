package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$OneBox extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$OneBox DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public DotsShared$AppFamilySummary appFamilySummary_;
    public DotsShared$ApplicationSummary appSummary_;
    public int bitField0_;
    public DotsShared$ClientIcon clientIcon_;
    public DotsShared$ClientLink clientLink_;
    private byte memoizedIsInitialized = 2;
    public String title_ = "";
    public String subtitle_ = "";

    static {
        DotsShared$OneBox dotsShared$OneBox = new DotsShared$OneBox();
        DEFAULT_INSTANCE = dotsShared$OneBox;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$OneBox.class, dotsShared$OneBox);
    }

    private DotsShared$OneBox() {}

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return memoizedIsInitialized;
        }
        if (ordinal == 1) {
            memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
            return null;
        } else if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            Parser parser = PARSER;
                            if (parser == null) {
                                synchronized (DotsShared$OneBox.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        throw null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new DotsShared$OneBox$Builder();
            }
            return new DotsShared$OneBox();
        } else {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\0\u0001\u0001\u0006\u0006\0\0\u0002\u0001\u1008\0\u0002\u1008\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1409\u0004\u0006\u1409\u0005", new Object[]{"bitField0_", "title_", "subtitle_", "clientIcon_", "clientLink_", "appFamilySummary_", "appSummary_"});
        }
    }
}
