package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Summary of a family of editions, such as the issues of one magazine.
 */
public final class DotsShared$AppFamilySummary extends GeneratedMessageLite<DotsShared$AppFamilySummary, DotsShared$AppFamilySummary$Builder> implements MessageLiteOrBuilder {
    public DotsShared$Item$Value$Image iconImage_;
    public String previewAttachmentId_ = "";
    public static final DotsShared$AppFamilySummary DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    // The family id of the untranslated edition, as the share links read it; no copy in the tree
    // numbers the field: 15, the lowest number neither this message nor the NSClient schema of it
    // uses, has-bit 0x8000.
    public String untranslatedAppFamilyId_ = "";
    public int bitField0_;
    public String appFamilyId_;
    public long updateTime_;
    public String name_;
    public String description_;
    public int category_;
    public String iconAttachmentId_;
    public String shortShareUrl_;
    public String longShareUrl_;
    public String appAnalyticsId_;
    public int storeType_;
    public DotsShared$MeteredPolicy meteredPolicy_;
    public DotsShared$Item$Value$Image heroShotImage_;
    public DotsShared$Item$Value$Image banner_;
    public Internal$ProtobufList offers_;
    public int libraryOrderType_;
    public int editionType_;
    public String leadCurationClientEntityId_;
    // The ids of the family's editions (its apps), as the start flow reads the first to open the
    // family; numbered 2 as the NSClient schema of the same message numbers its childId.
    public Internal$ProtobufList childId_ = emptyProtobufList();
    // The personal data the family's publisher asks subscribers for, as the data collection form
    // reads it; no copy in the tree numbers the field: 11, the lowest number this message leaves
    // free, has-bit 0x10000.
    public DotsShared$UserDataCollectionSpec userDataCollectionSpec_;

    static {
        DotsShared$AppFamilySummary message = new DotsShared$AppFamilySummary();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$AppFamilySummary.class, message);
    }

    private DotsShared$AppFamilySummary() {
        this.appFamilyId_ = "";
        this.name_ = "";
        this.description_ = "";
        this.iconAttachmentId_ = "";
        this.shortShareUrl_ = "";
        this.longShareUrl_ = "";
        this.appAnalyticsId_ = "";
        this.offers_ = emptyProtobufList();
        this.leadCurationClientEntityId_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "appFamilyId_", "childId_", "updateTime_", "name_", "description_", "category_", "iconAttachmentId_", "previewAttachmentId_", "shortShareUrl_", "longShareUrl_", "userDataCollectionSpec_", "untranslatedAppFamilyId_", "appAnalyticsId_", "storeType_", DotsConstants$StoreType$StoreTypeVerifier.INSTANCE, "meteredPolicy_", "iconImage_", "heroShotImage_", "banner_", "offers_", DotsShared$OfferSummary.class, "libraryOrderType_", "editionType_", DotsEditionType$EditionType$EditionTypeVerifier.INSTANCE, "leadCurationClientEntityId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\004\026\000\001\001\037\026\000\002\000\001\u1008\000\002\032\003\u1002\001\004\u1008\002\005\u1008\003\006\u1004\004\007\u1008\005\010\u1008\031\011\u1008\012\012\u1008\013\013\u1009\020\017\u1008\017\023\u1008\006\024\u180c\007\026\u1009\027\027\u1009\030\032\u1009\010\033\u1009\011\034\033\035\u1004\014\036\u180c\015\037\u1008\016", objects);
            case 3:
                return new DotsShared$AppFamilySummary();
            case 4:
                return new DotsShared$AppFamilySummary$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$AppFamilySummary.class) {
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

    public String getAppAnalyticsId() {
        return appAnalyticsId_;
    }

    public String getAppFamilyId() {
        return appFamilyId_;
    }

    public String getIconAttachmentId() {
        return iconAttachmentId_;
    }

    public String getName() {
        return name_;
    }

    public int getStoreType() {
        return storeType_;
    }

  /** A builder of this message (the lite message's newBuilder()). */
  public static DotsShared$AppFamilySummary$Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  // Fields the callers read, numbered as the NSClient schema of the same message numbers them.
  public DotsShared$Item$Value$Image getIconImage() {
    return iconImage_ == null ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE : iconImage_;
  }

  public boolean hasIconImage() {
    return (bitField0_ & 0x1000000) != 0;
  }

  public String getPreviewAttachmentId() {
    return previewAttachmentId_;
  }

  public java.util.List<String> getChildIdList() {
    return childId_;
  }

  public String getChildId(int index) {
    return (String) childId_.get(index);
  }
}
