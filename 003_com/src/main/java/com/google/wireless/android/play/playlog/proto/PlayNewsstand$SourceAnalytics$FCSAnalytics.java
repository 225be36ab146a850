package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PlayNewsstand$SourceAnalytics$FCSAnalytics extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlayNewsstand$SourceAnalytics$FCSAnalytics DEFAULT_INSTANCE = new PlayNewsstand$SourceAnalytics$FCSAnalytics();
    private static volatile Parser PARSER;
    public String fcsGsrUuid_;
    public int bitField0_;
    public Internal$ProtobufList<PlayNewsstand$SourceAnalytics$FCSAnalytics$DocumentEntity> docEntity_;

    private PlayNewsstand$SourceAnalytics$FCSAnalytics() {
        this.docEntity_ = emptyProtobufList();
        this.fcsGsrUuid_ = "";
    }

    public String getFcsGsrUuid() {
        return this.fcsGsrUuid_;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite$MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 3: {
                return new PlayNewsstand$SourceAnalytics$FCSAnalytics();
            }
            case 4: {
                return new PlayNewsstand$SourceAnalytics$FCSAnalytics$Builder();
            }
            case 2: {
                final Object[] array = { "bitField0_", "docEntity_", PlayNewsstand$SourceAnalytics$FCSAnalytics$DocumentEntity.class, "fcsGsrUuid_" };
                return newMessageInfo(PlayNewsstand$SourceAnalytics$FCSAnalytics.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0003\b\u0002\u0000\u0001\u0000\u0003\u001b\b\u1008\u0004", array);
            }
            case 5: {
                return PlayNewsstand$SourceAnalytics$FCSAnalytics.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser;
                if ((parser = PlayNewsstand$SourceAnalytics$FCSAnalytics.PARSER) == null) {
                    synchronized (PlayNewsstand$SourceAnalytics$FCSAnalytics.class) {
                        if ((parser = PlayNewsstand$SourceAnalytics$FCSAnalytics.PARSER) == null) {
                            PlayNewsstand$SourceAnalytics$FCSAnalytics.PARSER = (parser = new GeneratedMessageLite$DefaultInstanceBasedParser(PlayNewsstand$SourceAnalytics$FCSAnalytics.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PlayNewsstand$SourceAnalytics$FCSAnalytics.class, PlayNewsstand$SourceAnalytics$FCSAnalytics.DEFAULT_INSTANCE);
    }
}
