package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharedGroup$GroupDecorator$FacetGroupDecorator extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsSharedGroup$GroupDecorator$FacetGroupDecorator DEFAULT_INSTANCE = new DotsSharedGroup$GroupDecorator$FacetGroupDecorator();
    private static volatile Parser PARSER;
    public int bitField0_;
    public int facetGroupStyle_;
    public DotsShared$SectionSummary initialFacetSelection_;
    public DotsClientColor$ClientColor selectedFacetBackgroundColor_;
    public DotsClientColor$ClientColor selectedFacetTextColor_;
    public Internal$ProtobufList primaryFacets_ = emptyProtobufList();
    public Internal$ProtobufList secondaryFacets_ = emptyProtobufList();
    public String editionType_ = "";
    public String title_ = "";
    public String subtitle_ = "";
    public String initialSelection_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsSharedGroup$GroupDecorator$FacetGroupDecorator.class, DEFAULT_INSTANCE);
    }

    private DotsSharedGroup$GroupDecorator$FacetGroupDecorator() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object secondArgument) {
        Parser parser;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // Field names and the encoded field layout for the lite runtime
                Object[] messageInfoObjects = {"bitField0_", "primaryFacets_", DotsShared$SectionSummary.class, "secondaryFacets_", DotsShared$SectionSummary.class, "editionType_", "facetGroupStyle_", DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle$FacetGroupStyleVerifier.INSTANCE, "title_", "subtitle_", "initialSelection_", "initialFacetSelection_", "selectedFacetTextColor_", "selectedFacetBackgroundColor_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\n\u0000\u0001\u0001\f\n\u0000\u0002\u0000\u0001\u001b\u0002\u001b\u0004\u1008\u0000\u0005\u180c\u0001\u0006\u1008\u0002\u0007\u1008\u0003\b\u1008\u0004\t\u1009\u0005\u000b\u1009\u0007\f\u1009\b", messageInfoObjects);
            case 3:
                return new DotsSharedGroup$GroupDecorator$FacetGroupDecorator();
            case 4:
                return new DotsSharedGroup$GroupDecorator$FacetGroupDecorator$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (DotsSharedGroup$GroupDecorator$FacetGroupDecorator.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
        }
    }
}
