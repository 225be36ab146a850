package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ReadOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ReadOptions DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public int readMode_;
    public String consistencyKey_;

    static {
        ReadOptions defaultInstance = new ReadOptions();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ReadOptions.class, defaultInstance);
    }

    private ReadOptions() {
        this.consistencyKey_ = "";
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg0) {
        switch ((methodToInvoke - 1)) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"readMode_", "consistencyKey_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002Ȉ", objects);
            case 3:
                return new ReadOptions();
            case 4:
                return new ReadOptions$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ReadOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
