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
public final class DotsShared$ApplicationSummary extends GeneratedMessageLite<DotsShared$ApplicationSummary, DotsShared$ApplicationSummary$Builder> implements MessageLiteOrBuilder {
    public long publicationDate_;
    public static final DotsShared$ApplicationSummary DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    // Whether the edition header uses light icons, as EditionHeaderController reads it (bit 0x80000, the
    // one it tests); no copy in the tree numbers the field: 4, the lowest number neither this message
    // nor the NSClient schema of it uses.
    public boolean useLightHeaderIcons_;
    // The app's status number, as the source menu reads it; no copy in the tree numbers it: 9, the
    // lowest number neither this message nor the NSClient schema of it uses (that schema's 3 is the
    // app's type), has-bit 0x400 (bitField0_, the lowest free).
    public int status_;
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
                Object[] objects = {"bitField0_", "bitField1_", "appFamilyId_", "appId_", "useLightHeaderIcons_", "title_", "iconAttachmentId_", "description_", "updateTime_", "status_", "publicationDate_", "iconImage_", "previewAttachmentId_", "appType_", "clientIcon_", "editionType_", DotsEditionType$EditionType$EditionTypeVerifier.INSTANCE, "garamondBrandInfo_", "translationCode_", "tabLayoutDetails_", "logoForLightBg_", "logoForDarkBg_", "pageDirection_", "firstSectionHeaderType_", DotsShared$SectionHeader$Type$TypeVerifier.INSTANCE, "headerBackground_", "headerTextColor_", "offers_", DotsShared$OfferSummary.class, "supportsNotificationSubscription_", "helpCenterLink_", "manageContentsLink_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\004\033\000\002\001\044\033\000\002\000\001\u1008\000\002\u1008\001\004\u1007\023\005\u1008\002\006\u1008\003\007\u1008\004\010\u1002\005\011\u1004\012\014\u1002\046\020\u1009\011\022\032\023\u1009\031\026\u1009\007\027\u180c\006\030\u1009\010\031\u1008\036\032\u1009\025\033\u1009\016\034\u1009\017\035\u1004\013\036\u180c\024\037\u1009\022\040\u1008\021\041\033\042\u1007\014\043\u1009\044\044\u1009\045", objects);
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

    /** The status's number (field 9), the int form of the status. */
    public int getStatusValue() {
        return this.status_;
    }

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
  /** Whether the header's background is a plain colour. */
  public boolean hasHeaderBackgroundColor() {
    return headerBackground_ != null && headerBackground_.content_ instanceof DotsClientColor$ClientColor;
  }

  /** The header background's colour (its light-mode form), as "#rrggbb". */
  public String getHeaderBackgroundColor() {
    return ((DotsClientColor$ClientColor) headerBackground_.content_).lightModeColor_;
  }

  public boolean hasIconImage() {
    return iconImage_ != null;
  }

  /** A builder of this message (the lite message's newBuilder()). */
  public static DotsShared$ApplicationSummary$Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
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
