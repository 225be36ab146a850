package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A visual element with its ancestors: its id and list index, the ids of its ancestors up to the
 * root, and the user's action on it.
 */
public final class AncestryVisualElement$AncestryVisualElementProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AncestryVisualElement$AncestryVisualElementProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int elementId_;
    public int elementIndex_;
    public int userAction_;
    public Internal$IntList pathToRootElementId_ = emptyIntList();

    static {
        AncestryVisualElement$AncestryVisualElementProto defaultInstance = new AncestryVisualElement$AncestryVisualElementProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AncestryVisualElement$AncestryVisualElementProto.class, defaultInstance);
    }

    private AncestryVisualElement$AncestryVisualElementProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u0016", new Object[]{"bitField0_", "elementId_", "elementIndex_", "userAction_", "pathToRootElementId_"});
            case 3:
                return new AncestryVisualElement$AncestryVisualElementProto();
            case 4:
                return new AncestryVisualElement$AncestryVisualElementProto$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AncestryVisualElement$AncestryVisualElementProto.class) {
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
