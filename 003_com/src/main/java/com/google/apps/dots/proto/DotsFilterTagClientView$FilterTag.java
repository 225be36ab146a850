package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class DotsFilterTagClientView$FilterTag extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsFilterTagClientView$FilterTag DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String id_ = "";
    public String text_ = "";
    public DotsFilterTagClientView$FilterTagDimension subDimension_;

    static {
        DotsFilterTagClientView$FilterTag instance = new DotsFilterTagClientView$FilterTag();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DotsFilterTagClientView$FilterTag.class, instance);
    }

    private DotsFilterTagClientView$FilterTag() {
        ProtobufArrayList list = ProtobufArrayList.EMPTY_LIST;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0004\u0003\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0004\u1009\u0003", new Object[]{"bitField0_", "id_", "text_", "subDimension_"});
            case 3:
                return new DotsFilterTagClientView$FilterTag();
            case 4:
                return new DotsFilterTagClientView$FilterTag$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsFilterTagClientView$FilterTag.class) {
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
