package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharedGroup$PagerLinks extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public final static DotsSharedGroup$PagerLinks DEFAULT_INSTANCE;
    public Internal$ProtobufList<DotsShared$ClientLink> pagerLink_;
    private static volatile Parser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsSharedGroup$PagerLinks.class, DEFAULT_INSTANCE = new DotsSharedGroup$PagerLinks());
    }

    {
        this.pagerLink_ = GeneratedMessageLite.emptyProtobufList();
    }

    private DotsSharedGroup$PagerLinks() {
        super();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite$MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            default: {
                throw null;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] array = {"pagerLink_", DotsShared$ClientLink.class};
                return GeneratedMessageLite.newMessageInfo(DotsSharedGroup$PagerLinks.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", array);
            }
            case 3: {
                return new DotsSharedGroup$PagerLinks();
            }
            case 4: {
                return new DotsSharedGroup$PagerLinks$Builder();
            }
            case 5: {
                return DotsSharedGroup$PagerLinks.DEFAULT_INSTANCE;
            }
            case 6: {
                final Parser parser = DotsSharedGroup$PagerLinks.PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (DotsSharedGroup$PagerLinks.class) {
                    final Parser parser2 = DotsSharedGroup$PagerLinks.PARSER;
                    if (parser2 == null) {
                        final Parser parser3 = new GeneratedMessageLite$DefaultInstanceBasedParser(DotsSharedGroup$PagerLinks.DEFAULT_INSTANCE);
                        DotsSharedGroup$PagerLinks.PARSER = parser3;
                        return parser3;
                    }
                    return parser2;
                }
            }
        }
    }
}
