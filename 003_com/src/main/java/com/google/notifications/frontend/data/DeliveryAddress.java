package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DeliveryAddress extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DeliveryAddress DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Object address_;
    public int addressCase_ = 0;

    static {
        DeliveryAddress deliveryAddress = new DeliveryAddress();
        DEFAULT_INSTANCE = deliveryAddress;
        GeneratedMessageLite.registerDefaultInstance(DeliveryAddress.class, deliveryAddress);
    }

    private DeliveryAddress() {
    }

    /** The push address (case 1 of the address), or its default when another address is set. */
    public final GcmDevicePushAddress getGcmDevicePushAddress() {
        return this.addressCase_ == 1 ? (GcmDevicePushAddress) this.address_ : GcmDevicePushAddress.DEFAULT_INSTANCE;
    }
    public static DeliveryAddress$Builder newBuilder() {
        return (DeliveryAddress$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object[] objects = {"address_", "addressCase_", GcmDevicePushAddress.class, ApplePushAddress.class, CustomEndpointDeliveryAddress.class, WebPushAddress.class, EmailAddress.class, SmsAddress.class, InWebAddress.class};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\u0001\0\u0001\t\u0007\0\0\0\u0001<\0\u0003<\0\u0004<\0\u0005<\0\u0007<\0\b<\0\t<\0", objects);
        }
        if (ordinal == 3) {
            return new DeliveryAddress();
        }
        if (ordinal == 4) {
            return new DeliveryAddress$Builder();
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            throw null;
        }
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (DeliveryAddress.class) {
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
