package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class DotsFilterTagClientView$FilterTagDimension extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsFilterTagClientView$FilterTagDimension DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    public String id_ = "";
    public Internal$ProtobufList tags_ = ProtobufArrayList.EMPTY_LIST;

    static {
        DotsFilterTagClientView$FilterTagDimension instance = new DotsFilterTagClientView$FilterTagDimension();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DotsFilterTagClientView$FilterTagDimension.class, instance);
    }

    private DotsFilterTagClientView$FilterTagDimension() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0003\u0002\0\u0001\0\u0001\u1008\0\u0003\u001b", new Object[]{"bitField0_", "id_", "tags_", DotsFilterTagClientView$FilterTag.class});
            case 3:
                return new DotsFilterTagClientView$FilterTagDimension();
            case 4:
                return new DotsFilterTagClientView$FilterTagDimension$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsFilterTagClientView$FilterTagDimension.class) {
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

    /** The lite message's getter of id (field 1). */
    public String getId() {
        return id_;
    }
}
