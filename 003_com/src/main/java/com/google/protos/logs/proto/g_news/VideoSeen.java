package com.google.protos.logs.proto.g_news;

import com.google.apps.dots.proto.DotsConstants$ElementType$ElementTypeVerifier;
import com.google.apps.dots.proto.DotsConstants$VideoPlaybackBehaviorType$VideoPlaybackBehaviorTypeVerifier;
import com.google.apps.dots.proto.DotsUserHistoryMetrics$ContentPresentationAttributes;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$SourceChannelInfo;

public final class VideoSeen extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final VideoSeen DEFAULT_INSTANCE;
    public int bitField0_;
    public DotsUserHistoryMetrics$ContentPresentationAttributes contentAttributes_;
    public long mediaLengthMillis_;
    public PlayNewsstand$SourceAnalytics$SourceChannelInfo sourceChannelInfo_;
    public long timestampMillis_;
    public int videoBehaviorType_;
    public int videoType_;
    public String videoUrl_;
    public String postId_;
    public String postTitle_;
    public String webUrl_;
    public String fcsGsrUuid_;
    public String clusterId_;
    public String readingAppId_;
    public String readingSectionId_;
    public String readingAppFamilyId_;

    static {
        VideoSeen defaultInstance = new VideoSeen();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VideoSeen.class, defaultInstance);
    }

    private VideoSeen() {
        this.videoUrl_ = "";
        this.postId_ = "";
        this.postTitle_ = "";
        this.webUrl_ = "";
        this.fcsGsrUuid_ = "";
        this.clusterId_ = "";
        this.readingAppId_ = "";
        this.readingSectionId_ = "";
        this.readingAppFamilyId_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object argument, Object unusedArgument) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VideoSeen();
            case NEW_BUILDER:
                return new VideoSeen$Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u000F\u0000\u0001\u0001\u0011\u000F\u0000\u0000\u0000\u0001\u1003\u0000\u0002\u1003\u0001\u0003\u1008\u0002\u0004\u180C\u0003\u0005\u180C\u0004\u0006\u1008\u0005\u0007\u1008\u0006\b\u1008\u0007\n\u1008\t\u000B\u1009\n\r\u1009\f\u000E\u1008\u000E\u000F\u1008\u000F\u0010\u1008\u0010\u0011\u1008\r", new Object[]{"bitField0_", "timestampMillis_", "mediaLengthMillis_", "videoUrl_", "videoType_", DotsConstants$ElementType$ElementTypeVerifier.INSTANCE, "videoBehaviorType_", DotsConstants$VideoPlaybackBehaviorType$VideoPlaybackBehaviorTypeVerifier.INSTANCE, "postId_", "postTitle_", "webUrl_", "fcsGsrUuid_", "contentAttributes_", "sourceChannelInfo_", "readingAppId_", "readingSectionId_", "readingAppFamilyId_", "clusterId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VideoSeen.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
            default:
                throw null;
        }
    }
}
