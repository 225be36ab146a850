package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$Item$Value$StreamingVideo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$Item$Value$StreamingVideo DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public int bitField0_;
    public int height_;
    public DotsShared$Item$Value$Image thumbnail_;
    public int width_;
    public String attachmentId_ = "";
    public String originalUri_ = "";

    static {
        DotsShared$Item$Value$StreamingVideo defaultInstance = new DotsShared$Item$Value$StreamingVideo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$Item$Value$StreamingVideo.class, defaultInstance);
    }

    private DotsShared$Item$Value$StreamingVideo() {
        emptyProtobufList();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        Parser parser;
        int ordinal = method.ordinal();
        if (ordinal != 0) {
            if (ordinal == 2) {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u100b\u0002\u0004\u100b\u0003\u0005\u1009\u0004", new Object[]{"bitField0_", "attachmentId_", "originalUri_", "width_", "height_", "thumbnail_"});
            }
            if (ordinal == 3) {
                return new DotsShared$Item$Value$StreamingVideo();
            }
            if (ordinal == 4) {
                return new DotsShared$Item$Value$StreamingVideo$Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw null;
            }
            Parser parser2 = PARSER;
            if (parser2 != null) {
                return parser2;
            }
            synchronized (DotsShared$Item$Value$StreamingVideo.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
            return parser;
        }
        return (byte) 1;
    }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public String getAttachmentId() {
    return attachmentId_;
  }

  public String getOriginalUri() {
    return originalUri_;
  }

  public boolean hasAttachmentId() {
    return (bitField0_ & 0x1) != 0;
  }

  public boolean hasOriginalUri() {
    return (bitField0_ & 0x2) != 0;
  }
}
