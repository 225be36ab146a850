package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PlayNewsstand$SourceAnalytics$FCSAnalytics$DocumentEntity extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlayNewsstand$SourceAnalytics$FCSAnalytics$DocumentEntity DEFAULT_INSTANCE = new PlayNewsstand$SourceAnalytics$FCSAnalytics$DocumentEntity();
    private static volatile Parser PARSER;
    public int bitField0_;
    public float interestScore_;
    public float topicality_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PlayNewsstand$SourceAnalytics$FCSAnalytics$DocumentEntity.class, DEFAULT_INSTANCE);
    }

    private PlayNewsstand$SourceAnalytics$FCSAnalytics$DocumentEntity() {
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
                Object[] objects = new Object[]{"bitField0_", "topicality_", "interestScore_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0002\u0003\u0002\u0000\u0000\u0000\u0002\u0001\u0001\u0003\u0001\u0002", objects);
            case 3:
                return new PlayNewsstand$SourceAnalytics$FCSAnalytics$DocumentEntity();
            case 4:
                return new PlayNewsstand$SourceAnalytics$FCSAnalytics$DocumentEntity$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(PlayNewsstand$SourceAnalytics$FCSAnalytics$DocumentEntity.class) {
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
