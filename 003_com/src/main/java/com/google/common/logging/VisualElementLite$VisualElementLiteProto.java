package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.IntArrayList;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protos.logs.feature.TreeRef;

public final class VisualElementLite$VisualElementLiteProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final VisualElementLite$VisualElementLiteProto DEFAULT_INSTANCE = new VisualElementLite$VisualElementLiteProto();
    private static volatile Parser PARSER;
    public int bitField0_;
    public int elementIndex_;
    public Internal.IntList containsElements_;
    public int uiType_;
    public int visible_;
    public int resultIndex_;
    public TreeRef featureTreeRef_;
    public DataElementProto$DataElement dataElement_;

    static {
        GeneratedMessageLite.registerDefaultInstance(VisualElementLite$VisualElementLiteProto.class, DEFAULT_INSTANCE);
    }

    private VisualElementLite$VisualElementLiteProto() {
        elementIndex_ = -1;
        containsElements_ = IntArrayList.EMPTY_LIST;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return (byte)1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "uiType_", "elementIndex_", "containsElements_", "visible_", VisualElementLite$VisualElementLiteProto$Visibility.internalGetVerifier(), "resultIndex_", "featureTreeRef_", "dataElement_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\u00e8\u0007\u0000\u0001\u0002\u0001\u0004\u0000\u0003\u0004\u0001\u0004\u0016\u0006\f\u0005\u0007\u0004\u0003\u000b\u0409\u0004\u00e8\u0409\u0007", objects);
            case 3:
                return new VisualElementLite$VisualElementLiteProto();
            case 4:
                return new VisualElementLite$VisualElementLiteProto$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(VisualElementLite$VisualElementLiteProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
        }
    }

}
