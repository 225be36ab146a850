package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class DotsFilterTagClientView$FilterTagExclusion extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsFilterTagClientView$FilterTagExclusion DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Internal$ProtobufList tagIds_ = ProtobufArrayList.EMPTY_LIST;

    static {
        DotsFilterTagClientView$FilterTagExclusion instance = new DotsFilterTagClientView$FilterTagExclusion();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DotsFilterTagClientView$FilterTagExclusion.class, instance);
    }

    private DotsFilterTagClientView$FilterTagExclusion() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001a", new Object[]{"tagIds_"});
            case 3:
                return new DotsFilterTagClientView$FilterTagExclusion();
            case 4:
                return new DotsFilterTagClientView$FilterTagExclusion$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsFilterTagClientView$FilterTagExclusion.class) {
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

    /** The lite message's getter of the tag ids list. */
    public java.util.List<String> getTagIdsList() {
        return tagIds_;
    }
}
