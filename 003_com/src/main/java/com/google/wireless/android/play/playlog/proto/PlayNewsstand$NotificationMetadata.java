package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PlayNewsstand$NotificationMetadata extends GeneratedMessageLite<PlayNewsstand$NotificationMetadata, PlayNewsstand$NotificationMetadata$Builder> implements MessageLiteOrBuilder {
    public static final PlayNewsstand$NotificationMetadata DEFAULT_INSTANCE = new PlayNewsstand$NotificationMetadata();
    private static volatile Parser PARSER;
    public PlayNewsstand$ContentId contentId_;
    public int bitField0_;

    private PlayNewsstand$NotificationMetadata() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite$MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 3: {
                return new PlayNewsstand$NotificationMetadata();
            }
            case 4: {
                return new PlayNewsstand$NotificationMetadata$Builder();
            }
            case 2: {
                final Object[] array = { "bitField0_", "contentId_" };
                return newMessageInfo(PlayNewsstand$NotificationMetadata.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", array);
            }
            case 5: {
                return PlayNewsstand$NotificationMetadata.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser;
                if ((parser = PlayNewsstand$NotificationMetadata.PARSER) == null) {
                    synchronized (PlayNewsstand$NotificationMetadata.class) {
                        if ((parser = PlayNewsstand$NotificationMetadata.PARSER) == null) {
                            PlayNewsstand$NotificationMetadata.PARSER = (parser = new GeneratedMessageLite$DefaultInstanceBasedParser(PlayNewsstand$NotificationMetadata.DEFAULT_INSTANCE));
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
        GeneratedMessageLite.registerDefaultInstance(PlayNewsstand$NotificationMetadata.class, PlayNewsstand$NotificationMetadata.DEFAULT_INSTANCE);
    }
}
