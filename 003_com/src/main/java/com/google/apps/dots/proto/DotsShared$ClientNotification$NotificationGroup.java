package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The group a notification is shown in, and its rank there.
 */
public final class DotsShared$ClientNotification$NotificationGroup extends GeneratedMessageLite<DotsShared$ClientNotification$NotificationGroup, DotsShared$ClientNotification$NotificationGroup$Builder> implements MessageLiteOrBuilder {
    public static final DotsShared$ClientNotification$NotificationGroup DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String name_;
    public int rank_;

    static {
        DotsShared$ClientNotification$NotificationGroup message = new DotsShared$ClientNotification$NotificationGroup();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ClientNotification$NotificationGroup.class, message);
    }

    private DotsShared$ClientNotification$NotificationGroup() {
        this.name_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "name_", "rank_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001", objects);
            case 3:
                return new DotsShared$ClientNotification$NotificationGroup();
            case 4:
                return new DotsShared$ClientNotification$NotificationGroup$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$ClientNotification$NotificationGroup.class) {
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
  public static DotsShared$ClientNotification$NotificationGroup$Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
}
