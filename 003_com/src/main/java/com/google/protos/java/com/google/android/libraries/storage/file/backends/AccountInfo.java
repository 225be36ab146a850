package com.google.protos.java.com.google.android.libraries.storage.file.backends;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AccountInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AccountInfo DEFAULT_INSTANCE;
    private static volatile Parser<AccountInfo> PARSER;
    public int bitField0_;
    public String name_ = "";
    public String type_ = "";

    static {
        AccountInfo accountInfo = new AccountInfo();
        DEFAULT_INSTANCE = accountInfo;
        GeneratedMessageLite.registerDefaultInstance(AccountInfo.class, accountInfo);
    }

    private AccountInfo() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke invoke, Object o, Object o1) {
        switch (invoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1008\u0001",
                        new Object[] {"bitField0_", "name_", "type_"});
            case 3:
                return new AccountInfo();
            case 4:
                return new AccountInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Lazily create the parser once, guarded by the class lock
                Parser<AccountInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (AccountInfo.class) {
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
