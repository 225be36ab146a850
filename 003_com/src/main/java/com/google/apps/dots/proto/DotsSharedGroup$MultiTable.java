package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharedGroup$MultiTable extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public final static DotsSharedGroup$MultiTable DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    public int tableCase_;
    public Object table_;
    public String title_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsSharedGroup$MultiTable.class, DEFAULT_INSTANCE = new DotsSharedGroup$MultiTable());
    }

    {
        this.tableCase_ = 0;
        this.title_ = "";
    }

    private DotsSharedGroup$MultiTable() {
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
                final Object[] array = {"table_", "tableCase_", "bitField0_", "title_", DotsSharedGroup$MultiTable$ServerTable.class, DotsSharedGroup$MultiTable$ClientPoweredMultiTableType$ClientPoweredMultiTableTypeVerifier.INSTANCE};
                return GeneratedMessageLite.newMessageInfo(DotsSharedGroup$MultiTable.DEFAULT_INSTANCE, "\u0004\u0003\u0001\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002<\u0000\u0003\u083f\u0000", array);
            }
            case 3: {
                return new DotsSharedGroup$MultiTable();
            }
            case 4: {
                return new DotsSharedGroup$MultiTable$Builder();
            }
            case 5: {
                return DotsSharedGroup$MultiTable.DEFAULT_INSTANCE;
            }
            case 6: {
                final Parser parser = DotsSharedGroup$MultiTable.PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (DotsSharedGroup$MultiTable.class) {
                    final Parser parser2 = DotsSharedGroup$MultiTable.PARSER;
                    if (parser2 == null) {
                        final Parser parser3 = new GeneratedMessageLite$DefaultInstanceBasedParser(DotsSharedGroup$MultiTable.DEFAULT_INSTANCE);
                        DotsSharedGroup$MultiTable.PARSER = parser3;
                        return parser3;
                    }
                    return parser2;
                }
            }
        }
    }
}
