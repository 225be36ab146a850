package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A selector over the facets of a section.
 */
public final class DotsSharedGroup$FacetSelector extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsSharedGroup$FacetSelector DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public DotsSharedGroup$GroupDecorator$FacetGroupDecorator facetGroupDecorator_;
    public String sectionId_;

    static {
        DotsSharedGroup$FacetSelector message = new DotsSharedGroup$FacetSelector();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsSharedGroup$FacetSelector.class, message);
    }

    private DotsSharedGroup$FacetSelector() {
        this.sectionId_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "facetGroupDecorator_", "sectionId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1008\u0001", objects);
            case 3:
                return new DotsSharedGroup$FacetSelector();
            case 4:
                return new DotsSharedGroup$FacetSelector$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsSharedGroup$FacetSelector.class) {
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
