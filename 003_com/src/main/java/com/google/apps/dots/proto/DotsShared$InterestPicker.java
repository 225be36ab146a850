package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

@Deprecated
public final class DotsShared$InterestPicker extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$InterestPicker DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    // The sample topics the interest picker card shows (the card reads them as RelatedTopicItems); no
    // copy in the tree numbers the field: 1 here.
    public Internal$ProtobufList<DotsShared$RelatedTopicItem> suggestions_ = GeneratedMessageLite.emptyProtobufList();
    private byte memoizedIsInitialized = 2;

    static {
        DotsShared$InterestPicker defaultInstance = new DotsShared$InterestPicker();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$InterestPicker.class, defaultInstance);
    }

    private DotsShared$InterestPicker() {
        emptyProtobufList();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        Parser parser;
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return this.memoizedIsInitialized;
        }
        if (ordinal == 1) {
            this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
            return null;
        } else if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\004\001\000\000\001\001\001\000\001\000\001\033", new Object[]{"suggestions_", DotsShared$RelatedTopicItem.class});
        } else {
            if (ordinal == 3) {
                return new DotsShared$InterestPicker();
            }
            if (ordinal == 4) {
                return new DotsShared$InterestPicker$Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw null;
            }
            Parser parser2 = PARSER;
            if (parser2 != null) {
                return parser2;
            }
            synchronized (DotsShared$InterestPicker.class) {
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
