/*
 * Defines the lite protobuf message for a client notification. Public fields hold the values, and
 * bitField0_ records which singular fields are set. dynamicMethod answers the runtime's requests
 * for the schema, a blank instance, a builder, the default instance and the parser. The static
 * block creates and registers the single default instance before any of those requests can be
 * served. newBuilder reaches its builder through that default instance.
 */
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
    // The sports score a SPORTS notification shows, as the push handler reads it; no copy in the tree
    // numbers the field: 22, the lowest free number, has-bit 0x8000.
    public DotsShared$ClientNotification$SportsNotificationInfo sportsNotificationInfo_;
    /**
     * Presence bits for the singular fields, one per field, with each bit position assigned by the
     * message info string.
     */
    public int bitField0_;
    public String notificationId_;
    public String heroImageAttachmentId_;
    public String titleText_;
    public String bodyText_;
    public String footerText_;
    public String category_;
    public String clickUri_;
    /**
     * Repeated DotsShared$MessageAction messages. The class that follows buttons_ in the objects
     * array gives the runtime this element type.
     */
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
    /**
     * Repeated enum kept as raw ints. deduplicationMethod_converter_ maps each number to its enum
     * value through forNumber.
     */
    public Internal$IntList deduplicationMethod_;

    public static final Internal$IntListAdapter$IntConverter deduplicationMethod_converter_ = new Internal$IntListAdapter$IntConverter() {
        @Override
        public final Object convert(int number) {
            return DotsShared$ClientNotification$DeduplicationMethod.forNumber(number);
        }
    };

    static {
        // The instance is stored before it is registered, so DEFAULT_INSTANCE is already set when
        // the runtime looks it up by class.
        DotsShared$ClientNotification message = new DotsShared$ClientNotification();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ClientNotification.class, message);
    }

    // Sets the category (field 6, has-bit 0x20) as the debug notification does; no file gives the
    // value, so it is the field's default.
    public static void _$$Nest$msetCategory$ar$ds(DotsShared$ClientNotification notification) {
        // Setting the bit is what marks the field as present, so an empty category still counts as
        // set.
        notification.bitField0_ |= 0x20;
        notification.category_ = "";
    }

    private DotsShared$ClientNotification() {
        // Strings and lists start empty rather than null. Message-typed fields such as
        // webNotificationInfo_ stay null until set, and numbers and booleans start at zero or
        // false.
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
                // Answers the memoized is-initialized query with 1, so the message always counts
                // as initialized.
                return (byte) 1;
            case 2:
                // Names must follow the order in which the info string consumes them, not the
                // declaration order. For example, sportsNotificationInfo_ comes last here, and
                // enableSound_ precedes enableVibrate_.
                Object[] objects = {"bitField0_", "notificationId_", "heroImageAttachmentId_", "titleText_", "bodyText_", "footerText_", "category_", "clickUri_", "buttons_", DotsShared$MessageAction.class, "priority_", "enableSound_", "enableVibrate_", "prefetch_", "webNotificationInfo_", "group_", "videoNotificationInfo_", "campaignId_", "bypassDeduplication_", "webNotificationClickUriLink_", "layout_", "docId_", "deduplicationMethod_", "sportsNotificationInfo_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\004\026\000\001\001\026\026\000\002\000\001\u1008\000\002\u1008\001\003\u1008\002\004\u1008\003\005\u1008\004\006\u1008\005\007\u1008\006\010\033\011\u1004\010\012\u1007\012\013\u1007\011\014\u1009\013\015\u1009\024\016\u1009\016\017\u1009\014\020\u1008\015\021\u1007\025\022\u1008\007\023\u1004\023\024\u1002\021\025\026\026\u1009\017", objects);
            case 3:
                return new DotsShared$ClientNotification();
            case 4:
                return new DotsShared$ClientNotification$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read inside the lock keeps two threads from each creating one.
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
                // Any other request returns null.
                return null;
        }
    }

  /** A builder of this message (the lite message's newBuilder()). */
  public static DotsShared$ClientNotification$Builder newBuilder() {
    // createBuilder goes through case 4 of dynamicMethod, which returns a
    // DotsShared$ClientNotification$Builder, so the cast holds.
    return (DotsShared$ClientNotification$Builder) DEFAULT_INSTANCE.createBuilder();
  }
}
