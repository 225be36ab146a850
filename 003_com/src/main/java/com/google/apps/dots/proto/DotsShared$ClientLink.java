package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;

/**
 * A link the client follows: its type, text and the options of its target screen (one of them).
 */
public final class DotsShared$ClientLink extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$ClientLink DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public Object linkOptions_;
    public int linkOptionsCase_;
    public int type_;
    public String linkText_;
    public PlayNewsstand$ContentId contentId_;
    public DotsClientColor$ClientColor linkTextColor_;
    public DotsClientColor$ClientColor linkBackgroundColor_;
    public int visualLinkType_;

    static {
        DotsShared$ClientLink message = new DotsShared$ClientLink();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ClientLink.class, message);
    }

    private DotsShared$ClientLink() {
        this.linkText_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"linkOptions_", "linkOptionsCase_", "bitField0_", "type_", DotsShared$ClientLink$Type$TypeVerifier.INSTANCE, "linkText_", DotsShared$ClientLink$EditionOptions.class, DotsShared$ClientLink$SearchOptions.class, DotsShared$ClientLink$UrlOptions.class, DotsShared$ClientLink$SubscriptionsOptions.class, DotsShared$ClientLink$PurchaseOptions.class, "contentId_", DotsShared$ClientLink$MagazineLandingOptions.class, DotsShared$ClientLink$SuggestAllOptions.class, DotsShared$ClientLink$WorldCupTrackerOptions.class, DotsShared$ClientLink$ManageFavoritesOptions.class, DotsShared$ClientLink$FacetOptions.class, DotsShared$ClientLink$SettingsOptions.class, "linkTextColor_", "linkBackgroundColor_", "visualLinkType_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0011\u0001\u0001\u0001\u0012\u0011\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1008\u0001\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\u0008\u1009\u0002\u0009<\u0000\n<\u0000\u000c<\u0000\r<\u0000\u000e<\u0000\u000f<\u0000\u0010\u1009\u0003\u0011\u1009\u0004\u0012\u1004\u0005", objects);
            case 3:
                return new DotsShared$ClientLink();
            case 4:
                return new DotsShared$ClientLink$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$ClientLink.class) {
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

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public int getLinkOptionsCase() {
    return linkOptionsCase_;
  }

  public String getLinkText() {
    return linkText_;
  }

  /** The link's type (the lite message's enum getter: an unknown number reads as the first value). */
  public DotsShared$ClientLink$Type getType() {
    DotsShared$ClientLink$Type type = DotsShared$ClientLink$Type.forNumber(type_);
    return type == null ? DotsShared$ClientLink$Type.UNKNOWN : type;
  }

  public static DotsShared$ClientLink getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /** The url options of the link's oneof (case 5, field 5), or their default instance. */
  public DotsShared$ClientLink$UrlOptions getUrl() {
    return linkOptionsCase_ == 5
        ? (DotsShared$ClientLink$UrlOptions) linkOptions_
        : DotsShared$ClientLink$UrlOptions.DEFAULT_INSTANCE;
  }

  public PlayNewsstand$ContentId getContentId() {
    return contentId_ == null ? PlayNewsstand$ContentId.DEFAULT_INSTANCE : contentId_;
  }

  /** The edition options of the link's oneof (case 3), or their default instance. */
  public DotsShared$ClientLink$EditionOptions getEditionOptions() {
    return linkOptionsCase_ == 3
        ? (DotsShared$ClientLink$EditionOptions) linkOptions_
        : DotsShared$ClientLink$EditionOptions.DEFAULT_INSTANCE;
  }
}
