package com.google.protos.logs.proto.g_news;

import com.google.apps.dots.proto.DotsConstants$ElementType$ElementTypeVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$PreviewPolicyAffected$PreviewPolicyAffectedVerifier;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$SourceChannelInfo;

public final class CardSeenFootprint extends GeneratedMessageLite<CardSeenFootprint, CardSeenFootprint$Builder> implements MessageLiteOrBuilder {
    public static final CardSeenFootprint DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int cardElementType_;
    public String clusterId_ = "";
    public long interactionDurationMillis_;
    public String postTitle_ = "";
    public int postDisplayIndexInContainer_;
    public int previewPolicyAffected_;
    public String readingAppFamilyId_ = "";
    public String readingAppId_ = "";
    public String readingSectionId_ = "";
    public PlayNewsstand$SourceAnalytics$SourceChannelInfo sourceChannelInfo_;
    public String videoUrl_ = "";
    public String webUrl_ = "";
    public String fcsGsrUuid_ = "";

    private CardSeenFootprint() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch on the MethodToInvoke ordinal; unhandled ordinals throw.
        switch (method.ordinal()) {
            case 3:
                return new CardSeenFootprint();
            case 4:
                return new CardSeenFootprint$Builder();
            case 2:
                Object[] objects = new Object[]{"bitField0_", "readingAppId_", "readingSectionId_", "readingAppFamilyId_", "webUrl_", "postDisplayIndexInContainer_", "cardElementType_", DotsConstants$ElementType$ElementTypeVerifier.INSTANCE, "clusterId_", "previewPolicyAffected_", PlayNewsstand$SourceAnalytics$PreviewPolicyAffected$PreviewPolicyAffectedVerifier.INSTANCE, "fcsGsrUuid_", "interactionDurationMillis_", "sourceChannelInfo_", "postTitle_", "videoUrl_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\r\u0000\u0001\u0001\u0014\r\u0000\u0000\u0000\u0001\u1008\u0001\u0002\u1008\u0002\u0003\u1008\u0003\u0004\u1008\u0004\u0005\u100b\u0005\n\u180c\n\f\u1008\f\u000e\u180c\u000e\u000f\u1008\u000f\u0010\u1003\u0010\u0012\u1009\u0011\u0013\u1008\u0012\u0014\u1008\u0013", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CardSeenFootprint.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }

    public static CardSeenFootprint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        CardSeenFootprint cardSeenFootprint = new CardSeenFootprint();
        DEFAULT_INSTANCE = cardSeenFootprint;
        GeneratedMessageLite.registerDefaultInstance(CardSeenFootprint.class, cardSeenFootprint);
    }
}
