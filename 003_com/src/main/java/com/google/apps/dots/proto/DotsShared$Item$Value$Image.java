package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$Item$Value$Image extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$Item$Value$Image DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public boolean allowPostClickOnlyAttribution_;
    public int bitField0_;
    public int height_;
    public boolean isAnimatedGif_;
    public int width_;
    public String attachmentId_ = "";
    public String originalUri_ = "";
    public String caption_ = "";
    public String attribution_ = "";
    public String deepCropString_;

    static {
        DotsShared$Item$Value$Image defaultInstance = new DotsShared$Item$Value$Image();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$Item$Value$Image.class, defaultInstance);
    }

    private DotsShared$Item$Value$Image() {
        emptyIntList();
        this.deepCropString_ = "";
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        Parser parser;
        int ordinal = method.ordinal();
        if (ordinal != 0) {
            if (ordinal == 2) {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\t\u0000\u0001\u0001\u0011\t\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u100b\u0005\u0004\u100b\u0006\u0005\u1008\u0007\b\u1008\n\n\u1007\u000b\u000e\u1007\u000e\u0011\u1008\u0010", new Object[]{"bitField0_", "attachmentId_", "originalUri_", "width_", "height_", "caption_", "attribution_", "isAnimatedGif_", "allowPostClickOnlyAttribution_", "deepCropString_"});
            }
            if (ordinal == 3) {
                return new DotsShared$Item$Value$Image();
            }
            if (ordinal == 4) {
                return new DotsShared$Item$Value$Image$Builder();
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
            synchronized (DotsShared$Item$Value$Image.class) {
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

  public String getAttribution() {
    return attribution_;
  }

  public int getHeight() {
    return height_;
  }

  public boolean getIsAnimatedGif() {
    return isAnimatedGif_;
  }

  public String getOriginalUri() {
    return originalUri_;
  }

  public int getWidth() {
    return width_;
  }

  public boolean hasAttachmentId() {
    return (bitField0_ & 0x1) != 0;
  }

  public boolean hasOriginalUri() {
    return (bitField0_ & 0x2) != 0;
  }

  public boolean hasHeight() {
    return (bitField0_ & 0x40) != 0;
  }

  public boolean hasWidth() {
    return (bitField0_ & 0x20) != 0;
  }

  public boolean hasAttribution() {
    return (bitField0_ & 0x400) != 0;
  }
}
