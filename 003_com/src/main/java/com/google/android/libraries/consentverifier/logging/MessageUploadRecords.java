package com.google.android.libraries.consentverifier.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MessageUploadRecords extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final MessageUploadRecords DEFAULT_INSTANCE = new MessageUploadRecords();
    public MapFieldLite records_ = MapFieldLite.EMPTY_MAP_FIELD;

    static {
        GeneratedMessageLite.registerDefaultInstance(MessageUploadRecords.class, DEFAULT_INSTANCE);
    }

    private MessageUploadRecords() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        GeneratedMessageLite$MethodToInvoke methodToInvoke2 = GeneratedMessageLite$MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        int ordinal = methodToInvoke.ordinal();
        switch (ordinal) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"records_", MessageUploadRecords$RecordsDefaultEntryHolder.defaultEntry};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012", objArr);
            case 3:
                return new MessageUploadRecords();
            case 4:
                return new MessageUploadRecords$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MessageUploadRecords.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final MapFieldLite internalGetMutableRecords() {
        MapFieldLite mapFieldLite = this.records_;
        if (!mapFieldLite.isMutable) {
            this.records_ = mapFieldLite.mutableCopy();
        }
        return this.records_;
    }
}
