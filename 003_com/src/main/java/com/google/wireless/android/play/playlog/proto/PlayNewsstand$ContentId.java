package com.google.wireless.android.play.playlog.proto;

import com.google.apps.dots.proto.DotsConstants$StoreType$StoreTypeVerifier;
import com.google.apps.dots.proto.DotsEditionType$EditionType$EditionTypeVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PlayNewsstand$ContentId extends GeneratedMessageLite<PlayNewsstand$ContentId, PlayNewsstand$ContentId$Builder> implements MessageLiteOrBuilder {
    public static final PlayNewsstand$ContentId DEFAULT_INSTANCE = new PlayNewsstand$ContentId();
    private static volatile Parser PARSER;
    public String ampUrl_ = "";
    public String adUnitPath_ = "";
    public String appFamilyId_ = "";
    public String appId_ = "";
    public int bitField0_;
    public int bitField1_;
    public int editionType_;
    public String imageUrl_ = "";
    public String itemId_ = "";
    public String notificationId_ = "";
    public int originatingClientType_;
    public String originatingClientMetadata_ = "";
    public String offerId_ = "";
    public String pixelTrackingUrl_ = "";
    public String postId_ = "";
    public String sectionId_ = "";
    public String searchQuery_ = "";
    public String serverAnalyticsId_ = "";
    public int storeType_;
    public String videoUrl_ = "";
    public String webUrl_ = "";
    // The edition's log title and the section's index in its edition, as the edition fragments'
    // log decorators write them; no copy in the tree numbers the fields: 21 and 26, the lowest
    // numbers neither this message nor its copies (client, client nano, the nested lite form) use,
    // has-bits 0x10 and 0x20.
    public String title_ = "";
    public int sectionIndex_;
    // The edition's chrome colour and content URL, as the header edition fragment's log decorator
    // writes them; no copy numbers them: 27 and 28, the lowest numbers left free, has-bits 0x200 and
    // 0x1000 (the lowest free ones; the bits the fragment's other generation sets belong to 22 and 23).
    public int chromeColor_;
    public String contentUrl_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(PlayNewsstand$ContentId.class, DEFAULT_INSTANCE);
    }

    private PlayNewsstand$ContentId() {
        storeType_ = -1;
        emptyIntList();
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
                Object[] objects = new Object[]{"bitField0_", "bitField1_", "appFamilyId_", "appId_", "sectionId_", "postId_", "itemId_", "webUrl_", "searchQuery_", "offerId_", "adUnitPath_", "storeType_", DotsConstants$StoreType$StoreTypeVerifier.INSTANCE, "notificationId_", "pixelTrackingUrl_", "ampUrl_", "serverAnalyticsId_", "videoUrl_", "title_", "originatingClientType_", "originatingClientMetadata_", "sectionIndex_", "chromeColor_", "contentUrl_", "imageUrl_", "editionType_", DotsEditionType$EditionType$EditionTypeVerifier.INSTANCE};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0017\u0000\u0002\u0001\"\u0017\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0007\u0006\u1008\b\b\u1008\n\t\u1008\u000b\u000b\u1008\r\f\u180c\u0010\r\u1008\u0013\u000e\u1008\u0017\u000f\u1008\u0018\u0010\u1008\u0019\u0014\u1008\u001a\u0015\u1008\u0004\u0016\u100b\u001c\u0017\u1008\u001d\u001a\u1004\u0005\u001b\u1004\t\u001c\u1008\f \u1008\u0006\"\u180c ", objects);
            case 3:
                return new PlayNewsstand$ContentId();
            case 4:
                return new PlayNewsstand$ContentId$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(PlayNewsstand$ContentId.class) {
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
  public static PlayNewsstand$ContentId$Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
}
