package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Summary of a web article.
 */
public final class DotsShared$WebPageSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$WebPageSummary DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String title_;
    public String publisher_;
    public long externalCreatedMs_;
    public String webPageUrl_;
    public DotsShared$Item$Value$Image primaryImage_;
    public String linkId_;
    public DotsShared$GaramondInfo garamondInfo_;
    public String shareUrl_;
    public boolean isAmp_;
    public Internal$ProtobufList postActions_;
    public DotsShared$Item$Value$Image publisherIcon_;
    public String predictedShortShareUrl_;
    public DotsShared$Item$Value$Video primaryVideo_;
    public DotsShared$ClientLink publisherLink_;
    public DotsShared$ContentSharingInfo contentSharingInfo_;
    public String ampLiteUrl_;
    public boolean isStamp_;
    public boolean isLicensedMedia_;
    public String language_;
    public DotsShared$Item$Value$Image logoForLightBg_;
    public String sectionId_;
    public String postId_;

    static {
        DotsShared$WebPageSummary message = new DotsShared$WebPageSummary();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$WebPageSummary.class, message);
    }

    private DotsShared$WebPageSummary() {
        this.title_ = "";
        this.publisher_ = "";
        this.webPageUrl_ = "";
        this.linkId_ = "";
        this.shareUrl_ = "";
        this.postActions_ = emptyProtobufList();
        this.predictedShortShareUrl_ = "";
        this.ampLiteUrl_ = "";
        this.language_ = "";
        this.sectionId_ = "";
        this.postId_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "title_", "publisher_", "externalCreatedMs_", "webPageUrl_", "primaryImage_", "linkId_", "garamondInfo_", "shareUrl_", "isAmp_", "postActions_", DotsShared$MessageAction.class, "publisherIcon_", "predictedShortShareUrl_", "primaryVideo_", "publisherLink_", "contentSharingInfo_", "ampLiteUrl_", "isStamp_", "isLicensedMedia_", "language_", "logoForLightBg_", "sectionId_", "postId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0016\u0000\u0001\u0001\u001a\u0016\u0000\u0001\u0000\u0001\u1008\u0001\u0003\u1008\u0003\u0004\u1002\u0004\u0006\u1008\u0006\u0009\u1009\u000b\n\u1008\u0000\u000b\u1009\u0005\u000c\u1008\u0007\r\u1007\u0002\u000e\u001b\u000f\u1009\n\u0010\u1008\u0008\u0011\u1009\u0009\u0012\u1009\u000c\u0013\u1009\r\u0014\u1008\u0014\u0015\u1007\u000e\u0016\u1007\u000f\u0017\u1008\u0010\u0018\u1009\u0019\u0019\u1008\u0011\u001a\u1008\u0012", objects);
            case 3:
                return new DotsShared$WebPageSummary();
            case 4:
                return new DotsShared$WebPageSummary$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$WebPageSummary.class) {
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

    // Accessors in the form callers read the fields (the lite message's getters).

    public DotsShared$ContentSharingInfo getContentSharingInfo() {
        return contentSharingInfo_ == null ? DotsShared$ContentSharingInfo.DEFAULT_INSTANCE : contentSharingInfo_;
    }

    public long getExternalCreatedMs() {
        return externalCreatedMs_;
    }

    public boolean getIsAmp() {
        return isAmp_;
    }

    public boolean getIsLicensedMedia() {
        return isLicensedMedia_;
    }

    public boolean getIsStamp() {
        return isStamp_;
    }

    public DotsShared$Item$Value$Image getLogoForLightBg() {
        return logoForLightBg_ == null ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE : logoForLightBg_;
    }

    public Internal$ProtobufList getPostActions() {
        return postActions_;
    }

    public String getPredictedShortShareUrl() {
        return predictedShortShareUrl_;
    }

    public DotsShared$Item$Value$Image getPrimaryImage() {
        return primaryImage_ == null ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE : primaryImage_;
    }

    public DotsShared$Item$Value$Video getPrimaryVideo() {
        return primaryVideo_ == null ? DotsShared$Item$Value$Video.DEFAULT_INSTANCE : primaryVideo_;
    }

    public String getPublisher() {
        return publisher_;
    }

    public DotsShared$Item$Value$Image getPublisherIcon() {
        return publisherIcon_ == null ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE : publisherIcon_;
    }

    public DotsShared$ClientLink getPublisherLink() {
        return publisherLink_ == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : publisherLink_;
    }

    public String getShareUrl() {
        return shareUrl_;
    }

    public String getTitle() {
        return title_;
    }

    public String getWebPageUrl() {
        return webPageUrl_;
    }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public boolean hasExternalCreatedMs() {
    return (bitField0_ & 0x10) != 0;
  }

  public boolean hasLogoForLightBg() {
    return logoForLightBg_ != null;
  }

  public boolean hasPrimaryImage() {
    return primaryImage_ != null;
  }

  public boolean hasPublisherIcon() {
    return publisherIcon_ != null;
  }
}
