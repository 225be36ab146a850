package com.google.protos.logs.proto.g_news;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SessionInfo;

public final class SemanticMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final SemanticMetadata DEFAULT_INSTANCE = new SemanticMetadata();
    public int bitField0_;
    public Object data_;
    public int dataCase_ = 0;
    private byte memoizedIsInitialized = 2;
    public PlayNewsstand$SessionInfo sessionInfo_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SemanticMetadata.class, DEFAULT_INSTANCE);
    }

    private SemanticMetadata() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = obj == null ? (byte)0 : (byte)1;
                return null;
            case 2:
                Object[] objArr = {"data_", "dataCase_", "bitField0_", GotItCardImpression.class, CollapsibleGroupChanged.class, GotItCardInteraction.class, NotificationReceived.class, NotificationImpression.class, NotificationInteraction.class, NotificationDropped.class, NotificationDismissed.class, NotificationOpened.class, NotificationChannelDisabled.class, CardSeenFootprint.class, ArticleRedirect.class, ArticleRead.class, CardClick.class, VideoSeen.class, VideoRedirect.class, ContextualTaskImpression.class, ContextualTaskInteraction.class, NotificationGroupDismissed.class, NotificationSystemSettingDisabled.class, NotificationSystemSettingEnabled.class, NotificationGroupOpened.class, "sessionInfo_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0017\u0001\u0001\u0001d\u0017\u0000\u0000\u0001\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000\n<\u0000\u000b<\u0000\f\u043c\u0000\r<\u0000\u000e<\u0000\u000f<\u0000\u0010<\u0000\u0011<\u0000\u0012<\u0000\u0013<\u0000\u0014<\u0000\u0015<\u0000\u0016<\u0000d\u1009\u0000", objArr);
            case 3:
                return new SemanticMetadata();
            case 4:
                return new SemanticMetadata$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SemanticMetadata.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
