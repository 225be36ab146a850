package com.google.wireless.android.play.playlog.proto;

import com.google.apps.dots.proto.DotsConstants$StatType$StatTypeVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PlayNewsstand$Stats$Stat extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlayNewsstand$Stats$Stat DEFAULT_INSTANCE = new PlayNewsstand$Stats$Stat();
    private static volatile Parser PARSER;
    public int bitField0_;
    public int statType_;
    public long value_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PlayNewsstand$Stats$Stat.class, DEFAULT_INSTANCE);
    }

    private PlayNewsstand$Stats$Stat() {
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
                Object[] objects = new Object[]{"bitField0_", "statType_", DotsConstants$StatType$StatTypeVerifier.INSTANCE, "value_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0000\u0002\u0002\u0001", objects);
            case 3:
                return new PlayNewsstand$Stats$Stat();
            case 4:
                return new PlayNewsstand$Stats$Stat$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(PlayNewsstand$Stats$Stat.class) {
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
