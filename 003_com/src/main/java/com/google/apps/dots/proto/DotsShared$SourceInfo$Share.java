package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A share of an item between readers: sender, recipients, message and time.
 */
public final class DotsShared$SourceInfo$Share extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$SourceInfo$Share DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String shareId_;
    public DotsShared$ClientUserProfile sender_;
    public Internal$ProtobufList recipients_;
    public int sharingDirection_;
    public long timeMillis_;
    public String messageBody_;

    static {
        DotsShared$SourceInfo$Share message = new DotsShared$SourceInfo$Share();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$SourceInfo$Share.class, message);
    }

    private DotsShared$SourceInfo$Share() {
        this.shareId_ = "";
        this.recipients_ = emptyProtobufList();
        this.messageBody_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "shareId_", "sender_", "recipients_", DotsShared$ClientUserProfile.class, "sharingDirection_", DotsShared$SourceInfo$Share$Direction$DirectionVerifier.INSTANCE, "timeMillis_", "messageBody_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1009\u0001\u0003\u001b\u0004\u180c\u0002\u0005\u1002\u0003\u0006\u1008\u0004", objects);
            case 3:
                return new DotsShared$SourceInfo$Share();
            case 4:
                return new DotsShared$SourceInfo$Share$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$SourceInfo$Share.class) {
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

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public DotsShared$ClientUserProfile getSender() {
    return sender_ == null ? DotsShared$ClientUserProfile.DEFAULT_INSTANCE : sender_;
  }

  public String getShareId() {
    return shareId_;
  }
}
