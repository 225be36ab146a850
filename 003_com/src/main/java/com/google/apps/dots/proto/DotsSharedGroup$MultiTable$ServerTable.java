package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharedGroup$MultiTable$ServerTable extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public final static DotsSharedGroup$MultiTable$ServerTable DEFAULT_INSTANCE;
    public Internal$ProtobufList tables_;
    private static volatile Parser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsSharedGroup$MultiTable$ServerTable.class, DEFAULT_INSTANCE = new DotsSharedGroup$MultiTable$ServerTable());
    }

    {
        this.tables_ = GeneratedMessageLite.emptyProtobufList();
    }

    private DotsSharedGroup$MultiTable$ServerTable() {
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
                final Object[] array = {"tables_", DotsSharedGroup$MultiTable$SingleTable.class};
                return GeneratedMessageLite.newMessageInfo(DotsSharedGroup$MultiTable$ServerTable.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", array);
            }
            case 3: {
                return new DotsSharedGroup$MultiTable$ServerTable();
            }
            case 4: {
                return new DotsSharedGroup$MultiTable$ServerTable$Builder();
            }
            case 5: {
                return DotsSharedGroup$MultiTable$ServerTable.DEFAULT_INSTANCE;
            }
            case 6: {
                final Parser parser = DotsSharedGroup$MultiTable$ServerTable.PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (DotsSharedGroup$MultiTable$ServerTable.class) {
                    final Parser parser2 = DotsSharedGroup$MultiTable$ServerTable.PARSER;
                    if (parser2 == null) {
                        final Parser parser3 = new GeneratedMessageLite$DefaultInstanceBasedParser(DotsSharedGroup$MultiTable$ServerTable.DEFAULT_INSTANCE);
                        DotsSharedGroup$MultiTable$ServerTable.PARSER = parser3;
                        return parser3;
                    }
                    return parser2;
                }
            }
        }
    }
}
