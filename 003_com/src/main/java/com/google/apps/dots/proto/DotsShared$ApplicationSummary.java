package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Summary of one edition (application) as lists and headers show it.
 */
public final class DotsShared$ApplicationSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public long publicationDate_;
    public static final DotsShared$ApplicationSummary DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField1_;
    public int bitField0_;
    public String appFamilyId_;
    public String appId_;
    public String title_;
    public String iconAttachmentId_;
    public String description_;
    public long updateTime_;
    public DotsShared$Item$Value$Image iconImage_;
    public Internal$ProtobufList<String> previewAttachmentId_;
    public DotsShared$ApplicationSummary$AppType appType_;
    public DotsShared$ClientIcon clientIcon_;
    public int editionType_;
    public DotsShared$GaramondBrandInfo garamondBrandInfo_;
    public String translationCode_;
    public DotsShared$TabLayoutDetails tabLayoutDetails_;
    public DotsShared$Item$Value$Image logoForLightBg_;
    public DotsShared$Item$Value$Image logoForDarkBg_;
    public int pageDirection_;
    public int firstSectionHeaderType_;
    public DotsPostRenderingStyle$Background headerBackground_;
    public String headerTextColor_;
    public Internal$ProtobufList offers_;
    public boolean supportsNotificationSubscription_;
    public DotsShared$ClientLink helpCenterLink_;
    public DotsShared$ClientLink manageContentsLink_;

    static {
        DotsShared$ApplicationSummary message = new DotsShared$ApplicationSummary();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ApplicationSummary.class, message);
    }

    private DotsShared$ApplicationSummary() {
        this.appFamilyId_ = "";
        this.appId_ = "";
        this.title_ = "";
        this.iconAttachmentId_ = "";
        this.description_ = "";
        this.previewAttachmentId_ = emptyProtobufList();
        this.translationCode_ = "";
        this.headerTextColor_ = "";
        this.offers_ = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "bitField1_", "appFamilyId_", "appId_", "title_", "iconAttachmentId_", "description_", "updateTime_", "publicationDate_", "iconImage_", "previewAttachmentId_", "appType_", "clientIcon_", "editionType_", DotsEditionType$EditionType$EditionTypeVerifier.INSTANCE, "garamondBrandInfo_", "translationCode_", "tabLayoutDetails_", "logoForLightBg_", "logoForDarkBg_", "pageDirection_", "firstSectionHeaderType_", DotsShared$SectionHeader$Type$TypeVerifier.INSTANCE, "headerBackground_", "headerTextColor_", "offers_", DotsShared$OfferSummary.class, "supportsNotificationSubscription_", "helpCenterLink_", "manageContentsLink_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0019\u0000\u0002\u0001\u0024\u0019\u0000\u0002\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0005\u1008\u0002\u0006\u1008\u0003\u0007\u1008\u0004\u0008\u1002\u0005\u000c\u1002\u0026\u0010\u1009\u0009\u0012\u001a\u0013\u1009\u0019\u0016\u1009\u0007\u0017\u180c\u0006\u0018\u1009\u0008\u0019\u1008\u001e\u001a\u1009\u0015\u001b\u1009\u000e\u001c\u1009\u000f\u001d\u1004\u000b\u001e\u180c\u0014\u001f\u1009\u0012\u0020\u1008\u0011\u0021\u001b\"\u1007\u000c\u0023\u1009\u0024\u0024\u1009\u0025", objects);
            case 3:
                return new DotsShared$ApplicationSummary();
            case 4:
                return new DotsShared$ApplicationSummary$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$ApplicationSummary.class) {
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

    public String getAppId() {
        return appId_;
    }

    public String getIconAttachmentId() {
        return iconAttachmentId_;
    }

    public DotsShared$Item$Value$Image getIconImage() {
        return iconImage_ == null ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE : iconImage_;
    }

    public String getTitle() {
        return title_;
    }

    public long getUpdateTime() {
        return updateTime_;
    }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public boolean hasIconImage() {
    return iconImage_ != null;
  }

  /** A builder of this message (the lite message's newBuilder()). */
  public static DotsShared$ApplicationSummary$Builder newBuilder() {
    return (DotsShared$ApplicationSummary$Builder) DEFAULT_INSTANCE.createBuilder();
  }

  // Fields the callers read, numbered as the NSClient schema of the same message numbers them.
  public long getPublicationDate() {
    return publicationDate_;
  }

  /** The edition type; a number the enum does not know reads as UNKNOWN (the lite getter of a closed enum). */
  public DotsEditionType$EditionType getEditionType() {
    DotsEditionType$EditionType result = DotsEditionType$EditionType.forNumber(editionType_);
    return result == null ? DotsEditionType$EditionType.UNKNOWN : result;
  }

  public DotsShared$ClientIcon getClientIcon() {
    return clientIcon_ == null ? DotsShared$ClientIcon.DEFAULT_INSTANCE : clientIcon_;
  }
}
