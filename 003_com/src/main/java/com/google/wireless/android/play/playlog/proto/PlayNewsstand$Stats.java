package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PlayNewsstand$Stats extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlayNewsstand$Stats DEFAULT_INSTANCE = new PlayNewsstand$Stats();
    private static volatile Parser PARSER;
    public Internal$ProtobufList stat_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(PlayNewsstand$Stats.class, DEFAULT_INSTANCE);
    }

    private PlayNewsstand$Stats() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return (byte)1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"stat_", PlayNewsstand$Stats$Stat.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case 3:
                return new PlayNewsstand$Stats();
            case 4:
                return new PlayNewsstand$Stats$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(PlayNewsstand$Stats.class) {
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
