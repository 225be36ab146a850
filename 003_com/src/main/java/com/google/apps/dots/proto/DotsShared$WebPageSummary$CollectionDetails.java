package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The collection a web page belongs to, as the revamp card creators read it (the app id of its
 * edition). No copy in the tree gives this message: its one field takes number 1, has-bit 0x1.
 */
public final class DotsShared$WebPageSummary$CollectionDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsShared$WebPageSummary$CollectionDetails DEFAULT_INSTANCE = new DotsShared$WebPageSummary$CollectionDetails();
    public int bitField0_;
    public String appId_ = "";

    private DotsShared$WebPageSummary$CollectionDetails() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsShared$WebPageSummary$CollectionDetails.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[]{"bitField0_", "appId_"});
            case 3:
                return new DotsShared$WebPageSummary$CollectionDetails();
            case 4:
                return new DotsShared$WebPageSummary$CollectionDetails$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$WebPageSummary$CollectionDetails.class) {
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

    public String getAppId() {
        return appId_;
    }
}
