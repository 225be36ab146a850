package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Target extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Target DEFAULT_INSTANCE = new Target();
    private static volatile Parser PARSER;
    public int bitField0_;
    public int channelType_;
    public DeliveryAddress deliveryAddress_;
    public String representativeTargetId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Target.class, DEFAULT_INSTANCE);
    }

    private Target() {
    }

    public static Target$Builder newBuilder() {
        return (Target$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final DeliveryAddress getDeliveryAddress() {
        return this.deliveryAddress_ == null ? DeliveryAddress.DEFAULT_INSTANCE : this.deliveryAddress_;
    }

    public final boolean hasRepresentativeTargetId() {
        return (this.bitField0_ & 4) != 0;
    }

    public final String getRepresentativeTargetId() {
        return this.representativeTargetId_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u180c\0\u0002\u1009\u0001\u0003\u1008\u0002", new Object[]{"bitField0_", "channelType_", ChannelType$ChannelTypeVerifier.INSTANCE, "deliveryAddress_", "representativeTargetId_"});
            case 3:
                return new Target();
            case 4:
                return new Target$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Target.class) {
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
}
