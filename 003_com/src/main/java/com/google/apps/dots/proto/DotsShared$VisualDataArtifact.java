package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A visual data item; a graph or a countdown (oneof cases 2 and 3, as the node visitor reads them).
 */
public final class DotsShared$VisualDataArtifact extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$VisualDataArtifact DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Object artifact_;
    public int artifactCase_;

    static {
        DotsShared$VisualDataArtifact message = new DotsShared$VisualDataArtifact();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$VisualDataArtifact.class, message);
    }

    private DotsShared$VisualDataArtifact() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"artifact_", "artifactCase_", DotsShared$Graph.class, DotsShared$Countdown.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0001\u0000\u0002\u0003\u0002\u0000\u0000\u0000\u0002<\u0000\u0003<\u0000", objects);
            case 3:
                return new DotsShared$VisualDataArtifact();
            case 4:
                return new DotsShared$VisualDataArtifact$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$VisualDataArtifact.class) {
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
