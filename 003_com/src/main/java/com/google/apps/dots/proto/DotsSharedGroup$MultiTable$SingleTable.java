package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharedGroup$MultiTable$SingleTable extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public final static DotsSharedGroup$MultiTable$SingleTable DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    public DotsShared$Table table_;
    public String title_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsSharedGroup$MultiTable$SingleTable.class, DEFAULT_INSTANCE = new DotsSharedGroup$MultiTable$SingleTable());
    }

    {
        this.title_ = "";
    }

    private DotsSharedGroup$MultiTable$SingleTable() {
        super();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite$MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            default: {
                throw null;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] array = {"bitField0_", "title_", "table_"};
                return GeneratedMessageLite.newMessageInfo(DotsSharedGroup$MultiTable$SingleTable.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001", array);
            }
            case 3: {
                return new DotsSharedGroup$MultiTable$SingleTable();
            }
            case 4: {
                return new DotsSharedGroup$MultiTable$SingleTable$Builder();
            }
            case 5: {
                return DotsSharedGroup$MultiTable$SingleTable.DEFAULT_INSTANCE;
            }
            case 6: {
                final Parser parser = DotsSharedGroup$MultiTable$SingleTable.PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (DotsSharedGroup$MultiTable$SingleTable.class) {
                    final Parser parser2 = DotsSharedGroup$MultiTable$SingleTable.PARSER;
                    if (parser2 == null) {
                        final Parser parser3 = new GeneratedMessageLite$DefaultInstanceBasedParser(DotsSharedGroup$MultiTable$SingleTable.DEFAULT_INSTANCE);
                        DotsSharedGroup$MultiTable$SingleTable.PARSER = parser3;
                        return parser3;
                    }
                    return parser2;
                }
            }
        }
    }
}
