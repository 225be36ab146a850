package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protos.logs.proto.g_news.SemanticMetadata;

public final class DotsSemanticEvent$SemanticTypeIdAndMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsSemanticEvent$SemanticTypeIdAndMetadata DEFAULT_INSTANCE;
    public int bitField0_;
    public SemanticMetadata semanticMetadata_;
    public int typeId_;
    private byte memoizedIsInitialized;
    private static volatile Parser PARSER;

    static {
        DotsSemanticEvent$SemanticTypeIdAndMetadata newInstance = new DotsSemanticEvent$SemanticTypeIdAndMetadata();
        DEFAULT_INSTANCE = newInstance;
        GeneratedMessageLite.registerDefaultInstance(DotsSemanticEvent$SemanticTypeIdAndMetadata.class, newInstance);
    }

    private DotsSemanticEvent$SemanticTypeIdAndMetadata() {
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: {
                return Byte.valueOf(this.memoizedIsInitialized);
            }
            case 1: {
                this.memoizedIsInitialized = ((byte)(arg1 == null ? 0 : 1));
                return null;
            }
            case 2: {
                Object[] objArray = new Object[]{"bitField0_", "typeId_", "semanticMetadata_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1004\u0000\u0002\u1409\u0001", objArray);
            }
            case 3: {
                return new DotsSemanticEvent$SemanticTypeIdAndMetadata();
            }
            case 4: {
                return new DotsSemanticEvent$SemanticTypeIdAndMetadata$Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if(parser == null) {
                    synchronized(DotsSemanticEvent$SemanticTypeIdAndMetadata.class) {
                        parser = PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            default: {
                throw null;
            }
        }
    }
}
