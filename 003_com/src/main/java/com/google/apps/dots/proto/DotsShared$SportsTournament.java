package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A sports tournament: its stages and the stage shown first.
 */
public final class DotsShared$SportsTournament extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$SportsTournament DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int selectedStageIndex_;
    public DotsShared$AnimatedVectorImage winnerAnimation_;
    public Internal$ProtobufList<DotsShared$SportsTournament$Stage> stage_;

    static {
        DotsShared$SportsTournament message = new DotsShared$SportsTournament();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$SportsTournament.class, message);
    }

    private DotsShared$SportsTournament() {
        this.stage_ = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "selectedStageIndex_", "winnerAnimation_", "stage_", DotsShared$SportsTournament$Stage.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u1009\u0001\u0003\u001b", objects);
            case 3:
                return new DotsShared$SportsTournament();
            case 4:
                return new DotsShared$SportsTournament$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$SportsTournament.class) {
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
