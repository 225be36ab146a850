package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsClient$EditionProto$FacetSelectorInfo extends GeneratedMessageLite<DotsClient$EditionProto$FacetSelectorInfo, DotsClient$EditionProto$FacetSelectorInfo$Builder>
        implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsClient$EditionProto$FacetSelectorInfo DEFAULT_INSTANCE = new DotsClient$EditionProto$FacetSelectorInfo();
    public int bitField0_;
    public DotsClient$EditionProto parentEdition_;
    public boolean replacesAllContentUnderneath_;
    private byte memoizedIsInitialized = 2;
    public String editionType_ = "";
    // Whether the facet selector's edition id comes from its source spec (FacetSelectorEdition
    // reads it). No copy numbers it: field 4 and has-bit 0x8, the lowest this message leaves free.
    public boolean useSourceId_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsClient$EditionProto$FacetSelectorInfo.class, DEFAULT_INSTANCE);
    }

    private DotsClient$EditionProto$FacetSelectorInfo() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0001\u0001\u1008\u0000\u0002\u1409\u0001\u0003\u1007\u0002\u0004\u1007\u0003", new Object[]{"bitField0_", "editionType_", "parentEdition_", "replacesAllContentUnderneath_", "useSourceId_"});
            case 3:
                return new DotsClient$EditionProto$FacetSelectorInfo();
            case 4:
                return new DotsClient$EditionProto$FacetSelectorInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsClient$EditionProto$FacetSelectorInfo.class) {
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

    /** A builder of this message (the lite message's newBuilder()). */
    public static DotsClient$EditionProto$FacetSelectorInfo$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
}
