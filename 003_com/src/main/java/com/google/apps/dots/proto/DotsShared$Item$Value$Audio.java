package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * An audio item.
 */
public final class DotsShared$Item$Value$Audio extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$Item$Value$Audio DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String attachmentId_;
    public String originalUri_;
    public int duration_;
    public DotsShared$Item$Value$Image thumbnail_;
    public String caption_;

    static {
        DotsShared$Item$Value$Audio message = new DotsShared$Item$Value$Audio();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$Item$Value$Audio.class, message);
    }

    private DotsShared$Item$Value$Audio() {
        this.attachmentId_ = "";
        this.originalUri_ = "";
        this.caption_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "attachmentId_", "originalUri_", "duration_", "thumbnail_", "caption_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u100b\u0002\u0004\u1009\u0003\u0005\u1008\u0004", objects);
            case 3:
                return new DotsShared$Item$Value$Audio();
            case 4:
                return new DotsShared$Item$Value$Audio$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$Item$Value$Audio.class) {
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
  public boolean hasAttachmentId() {
    return (bitField0_ & 0x1) != 0;
  }

  public boolean hasOriginalUri() {
    return (bitField0_ & 0x2) != 0;
  }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public String getOriginalUri() {
    return originalUri_;
  }

  public static DotsShared$Item$Value$Audio getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
