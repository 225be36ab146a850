package com.google.protos.logs.proto.g_news;

import com.google.apps.dots.proto.DotsConstants$ElementType$ElementTypeVerifier;
import com.google.apps.dots.proto.DotsUserHistoryMetrics$ContentPresentationAttributes;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$SourceChannelInfo;

// Represents any clicks from the article cards in a container and dis-ambiguates them by their
// element type.
public final class CardClick extends GeneratedMessageLite<CardClick, CardClick$Builder> implements MessageLiteOrBuilder {
    public int bitField0_;
    public int postDisplayIndexInContainer_;
    public int cardElementType_;
    public DotsUserHistoryMetrics$ContentPresentationAttributes contentAttributes_;
    public String webUrl_ = "";
    public String clusterId_ = "";
    public String fcsGsrUuid_ = "";
    public String postTitle_ = "";
    public PlayNewsstand$SourceAnalytics$SourceChannelInfo sourceChannelInfo_;
    public String videoUrl_ = "";
    public String readingAppId_ = "";
    public String readingSectionId_ = "";
    public String readingAppFamilyId_ = "";

    private CardClick() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "webUrl_", "postDisplayIndexInContainer_", "cardElementType_", DotsConstants$ElementType$ElementTypeVerifier.INSTANCE, "contentAttributes_", "clusterId_", "fcsGsrUuid_", "postTitle_", "sourceChannelInfo_", "videoUrl_", "readingAppId_", "readingSectionId_", "readingAppFamilyId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\f\u0000\u0001\u0001\r\f\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u100B\u0001\u0003\u180C\u0002\u0004\u1009\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1008\u0006\b\u1009\u0007\n\u1008\t\u000B\u1008\n\f\u1008\u000B\r\u1008\f", objects);
            case 3:
                return new CardClick();
            case 4:
                return new CardClick$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser != null) return parser;
                synchronized (CardClick.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
        }
        throw null;
    }

    static {
        CardClick defaultInstance = new CardClick();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CardClick.class, defaultInstance);
    }

    public static final CardClick DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

  /** A builder of this message (the lite message's newBuilder()). */
  public static CardClick$Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  /** The element type of the clicked card (cardElementType_; null for a number the enum lacks). */
  public com.google.apps.dots.proto.DotsConstants$ElementType getTrackableItemType() {
    return com.google.apps.dots.proto.DotsConstants$ElementType.forNumber(cardElementType_);
  }
}
