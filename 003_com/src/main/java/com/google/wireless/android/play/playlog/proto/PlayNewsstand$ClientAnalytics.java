package com.google.wireless.android.play.playlog.proto;

import com.google.apps.dots.proto.DotsConstants$ActionType$ActionTypeVerifier;
import com.google.apps.dots.proto.DotsConstants$CardMediaType$CardMediaTypeVerifier;
import com.google.apps.dots.proto.DotsConstants$ContentCardShapeType$ContentCardShapeTypeVerifier;
import com.google.apps.dots.proto.DotsConstants$InitialShareNetwork$InitialShareNetworkVerifier;
import com.google.apps.dots.proto.DotsConstants$VideoPlaybackBehaviorType$VideoPlaybackBehaviorTypeVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PlayNewsstand$ClientAnalytics extends GeneratedMessageLite<PlayNewsstand$ClientAnalytics, PlayNewsstand$ClientAnalytics$Builder> implements MessageLiteOrBuilder {
    public static final PlayNewsstand$ClientAnalytics DEFAULT_INSTANCE = new PlayNewsstand$ClientAnalytics();
    private static volatile Parser PARSER;
    public int actionType_;
    public PlayNewsstand$ArticleMonetizationInfo articleMonetizationInfo_;
    public int bitField0_;
    public int contentCardMediaType_;
    public int contentCardShapeType_;
    public int contentScrolledPercentage_;
    public PlayNewsstand$ContentEditionChangedInfo contentEditionChangedInfo_;
    public String inputText_ = "";
    public long interactionDurationMillis_;
    public float preferenceValue_;
    public int shareInitialNetwork_;
    public long totalMediaLength_;
    public int videoBehaviorType_;
    public PlayNewsstand$PurchaseOptionInfo purchaseOptionInfo_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PlayNewsstand$ClientAnalytics.class, DEFAULT_INSTANCE);
    }

    private PlayNewsstand$ClientAnalytics() {
        emptyProtobufList();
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
                Object[] objects = new Object[]{"bitField0_", "articleMonetizationInfo_", "purchaseOptionInfo_", "videoBehaviorType_", DotsConstants$VideoPlaybackBehaviorType$VideoPlaybackBehaviorTypeVerifier.INSTANCE, "interactionDurationMillis_", "contentScrolledPercentage_", "contentCardShapeType_", DotsConstants$ContentCardShapeType$ContentCardShapeTypeVerifier.INSTANCE, "contentCardMediaType_", DotsConstants$CardMediaType$CardMediaTypeVerifier.INSTANCE, "actionType_", DotsConstants$ActionType$ActionTypeVerifier.INSTANCE, "preferenceValue_", "shareInitialNetwork_", DotsConstants$InitialShareNetwork$InitialShareNetworkVerifier.INSTANCE, "inputText_", "totalMediaLength_", "contentEditionChangedInfo_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\r\u0000\u0001\u0005\u001a\r\u0000\u0000\u0000\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u180c\u0006\n\u1003\t\u000b\u100b\n\f\u180c\u000b\r\u180c\f\u0010\u180c\u000e\u0011\u1001\u000f\u0012\u180c\u0010\u0014\u1008\u0012\u0017\u1003\u0015\u001a\u1009\u0018", objects);
            case 3:
                return new PlayNewsstand$ClientAnalytics();
            case 4:
                return new PlayNewsstand$ClientAnalytics$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(PlayNewsstand$ClientAnalytics.class) {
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

  /** A builder of this message (the lite message's newBuilder()). */
  public static PlayNewsstand$ClientAnalytics$Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
}
