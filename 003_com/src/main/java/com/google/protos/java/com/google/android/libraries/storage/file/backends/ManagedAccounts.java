package com.google.protos.java.com.google.android.libraries.storage.file.backends;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ManagedAccounts extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ManagedAccounts DEFAULT_INSTANCE;
    private static volatile Parser<ManagedAccounts> PARSER;
    public MapFieldLite<Integer, AccountInfo> account_ = MapFieldLite.EMPTY_MAP_FIELD;
    public int bitField0_;
    public int nextAccountId_;

    static {
        ManagedAccounts managedAccounts = new ManagedAccounts();
        DEFAULT_INSTANCE = managedAccounts;
        GeneratedMessageLite.registerDefaultInstance(ManagedAccounts.class, managedAccounts);
    }

    private ManagedAccounts() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke invoke, Object o, Object o1) {
        switch (invoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0002\0\u0001\u0001\u0002\u0002\u0001\0\0\u0001\u1004\0\u00022",
                        new Object[] {"bitField0_", "nextAccountId_", "account_",
                                ManagedAccounts$AccountDefaultEntryHolder.defaultEntry});
            case 3:
                return new ManagedAccounts();
            case 4:
                return new ManagedAccounts$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Lazily create the parser once, guarded by the class lock
                Parser<ManagedAccounts> parser = PARSER;
                if (parser == null) {
                    synchronized (ManagedAccounts.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }
}
