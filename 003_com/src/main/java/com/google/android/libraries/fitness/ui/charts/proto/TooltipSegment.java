package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TooltipSegment extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TooltipSegment DEFAULT_INSTANCE = new TooltipSegment();
    private static volatile Parser PARSER;
    public int bitField0_;
    public String contentDescription_ = "";
    public Internal$ProtobufList elements_ = GeneratedMessageLite.emptyProtobufList();

    private TooltipSegment() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1008\u0000", new Object[]{"bitField0_", "elements_", TooltipElement.class, "contentDescription_"});
            case 3:
                return new TooltipSegment();
            case 4:
                return new TooltipSegment$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TooltipSegment.class) {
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

    public final void ensureElementsIsMutable() {
        Internal$ProtobufList protobufList = this.elements_;
        if (!protobufList.isModifiable()) {
            this.elements_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TooltipSegment.class, DEFAULT_INSTANCE);
    }
}
