package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;

/**
 * A nominee of an award: its video, image, texts and whether it won.
 */
public final class DotsShared$Award$Category$Subcategory$Nominee extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$Award$Category$Subcategory$Nominee DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public DotsShared$Item$Value$Image thumbnail_;
    public String title_;
    public String subtitle_;
    public boolean isWinner_;
    public String body_;
    public PlayNewsstand$ContentId contentId_;
    public DotsShared$VideoSummary videoSummary_;
    public DotsPostRenderingStyle$Background background_;

    static {
        DotsShared$Award$Category$Subcategory$Nominee message = new DotsShared$Award$Category$Subcategory$Nominee();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$Award$Category$Subcategory$Nominee.class, message);
    }

    private DotsShared$Award$Category$Subcategory$Nominee() {
        this.title_ = "";
        this.subtitle_ = "";
        this.body_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "thumbnail_", "title_", "subtitle_", "isWinner_", "body_", "contentId_", "videoSummary_", "background_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0008\u0000\u0001\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u1009\u0002\u0002\u1008\u0000\u0003\u1008\u0001\u0004\u1007\u0003\u0005\u1008\u0004\u0006\u1009\u000c\u0007\u1009\u000e\u0008\u1009\u000f", objects);
            case 3:
                return new DotsShared$Award$Category$Subcategory$Nominee();
            case 4:
                return new DotsShared$Award$Category$Subcategory$Nominee$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$Award$Category$Subcategory$Nominee.class) {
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
  public PlayNewsstand$ContentId getContentId() {
    return contentId_ == null ? PlayNewsstand$ContentId.DEFAULT_INSTANCE : contentId_;
  }

  public boolean getIsWinner() {
    return isWinner_;
  }

  public String getSubtitle() {
    return subtitle_;
  }

  public DotsShared$Item$Value$Image getThumbnail() {
    return thumbnail_ == null ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE : thumbnail_;
  }

  public String getTitle() {
    return title_;
  }

  public boolean hasContentId() {
    return contentId_ != null;
  }

  public boolean hasIsWinner() {
    return (bitField0_ & 0x8) != 0;
  }
}
