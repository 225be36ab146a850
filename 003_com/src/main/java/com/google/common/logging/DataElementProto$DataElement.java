package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DataElementProto$DataElement extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DataElementProto$DataElement DEFAULT_INSTANCE;
    private static volatile Parser<DataElementProto$DataElement> PARSER;
    private byte memoizedIsInitialized = 2;

    private DataElementProto$DataElement() {

    }

    static {
        DataElementProto$DataElement dataElementProto$DataElement = new DataElementProto$DataElement();
        DEFAULT_INSTANCE = dataElementProto$DataElement;
        registerDefaultInstance(DataElementProto$DataElement.class, dataElementProto$DataElement);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", (Object[]) null);
            case 3:
                return new DataElementProto$DataElement();
            case 4:
                return new DataElementProto$DataElement$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DataElementProto$DataElement> parser = PARSER;
                if (parser == null) {
                    synchronized (DataElementProto$DataElement.class) {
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
