package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$IntListAdapter$IntConverter;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A notification the server asks the client to show.
 */
public final class DotsShared$ClientNotification extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$ClientNotification DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String notificationId_;
    public String heroImageAttachmentId_;
    public String titleText_;
    public String bodyText_;
    public String footerText_;
    public String category_;
    public String clickUri_;
    public Internal$ProtobufList buttons_;
    public int priority_;
    public boolean enableVibrate_;
    public boolean enableSound_;
    public DotsShared$ClientNotification$WebNotificationInfo webNotificationInfo_;
    // Fields 12 and 14 as the nano copy numbers them; their presence bits (11, 14) and layout's (19)
    // as the program's callers test and set them (the web info and bypass flags move to free bits).
    public DotsShared$ClientNotification$PrefetchDetails prefetch_;
    public DotsShared$ClientNotification$NotificationGroup group_;
    public DotsShared$VideoDeeplinkInfo videoNotificationInfo_;
    public String campaignId_;
    public boolean bypassDeduplication_;
    public String webNotificationClickUriLink_;
    public int layout_;
    public long docId_;
    public Internal$IntList deduplicationMethod_;

    public static final Internal$IntListAdapter$IntConverter deduplicationMethod_converter_ = new Internal$IntListAdapter$IntConverter() {
        @Override
        public final Object convert(int number) {
            return DotsShared$ClientNotification$DeduplicationMethod.forNumber(number);
        }
    };

    static {
        DotsShared$ClientNotification message = new DotsShared$ClientNotification();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ClientNotification.class, message);
    }

    private DotsShared$ClientNotification() {
        this.notificationId_ = "";
        this.heroImageAttachmentId_ = "";
        this.titleText_ = "";
        this.bodyText_ = "";
        this.footerText_ = "";
        this.category_ = "";
        this.clickUri_ = "";
        this.buttons_ = emptyProtobufList();
        this.campaignId_ = "";
        this.webNotificationClickUriLink_ = "";
        this.deduplicationMethod_ = emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "notificationId_", "heroImageAttachmentId_", "titleText_", "bodyText_", "footerText_", "category_", "clickUri_", "buttons_", DotsShared$MessageAction.class, "priority_", "enableSound_", "enableVibrate_", "prefetch_", "webNotificationInfo_", "group_", "videoNotificationInfo_", "campaignId_", "bypassDeduplication_", "webNotificationClickUriLink_", "layout_", "docId_", "deduplicationMethod_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0015\u0000\u0001\u0001\u0015\u0015\u0000\u0002\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1008\u0006\u0008\u001b\u0009\u1004\u0008\012\u1007\012\u000b\u1007\u0009\u000c\u1009\u000b\015\u1009\u0014\u000e\u1009\u000e\u000f\u1009\u000c\u0010\u1008\015\u0011\u1007\u0015\u0012\u1008\u0007\u0013\u1004\u0013\u0014\u1002\u0011\u0015\u0016", objects);
            case 3:
                return new DotsShared$ClientNotification();
            case 4:
                return new DotsShared$ClientNotification$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$ClientNotification.class) {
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

  /** A builder of this message (the lite message's newBuilder()). */
  public static DotsShared$ClientNotification$Builder newBuilder() {
    return (DotsShared$ClientNotification$Builder) DEFAULT_INSTANCE.createBuilder();
  }
}
