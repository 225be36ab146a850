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
public final class DotsShared$AppFamilySummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$AppFamilySummary DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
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
                Object[] objects = {"bitField0_", "appFamilyId_", "updateTime_", "name_", "description_", "category_", "iconAttachmentId_", "shortShareUrl_", "longShareUrl_", "appAnalyticsId_", "storeType_", DotsConstants$StoreType$StoreTypeVerifier.INSTANCE, "meteredPolicy_", "heroShotImage_", "banner_", "offers_", DotsShared$OfferSummary.class, "libraryOrderType_", "editionType_", DotsEditionType$EditionType$EditionTypeVerifier.INSTANCE, "leadCurationClientEntityId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0011\u0000\u0001\u0001\u001f\u0011\u0000\u0001\u0000\u0001\u1008\u0000\u0003\u1002\u0001\u0004\u1008\u0002\u0005\u1008\u0003\u0006\u1004\u0004\u0007\u1008\u0005\u0009\u1008\n\n\u1008\u000b\u0013\u1008\u0006\u0014\u180c\u0007\u0016\u1009\u0017\u001a\u1009\u0008\u001b\u1009\u0009\u001c\u001b\u001d\u1004\u000c\u001e\u180c\r\u001f\u1008\u000e", objects);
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
    return (DotsShared$AppFamilySummary$Builder) DEFAULT_INSTANCE.createBuilder();
  }
}
