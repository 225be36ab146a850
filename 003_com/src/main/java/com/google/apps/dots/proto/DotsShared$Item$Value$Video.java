package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$Item$Value$Video extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int height_;
    public int width_;
    public static final DotsShared$Item$Value$Video DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public int bitField0_;
    public int serviceType_;
    public DotsShared$Item$Value$Image thumbnail_;
    public String serviceId_ = "";

    static {
        DotsShared$Item$Value$Video defaultInstance = new DotsShared$Item$Value$Video();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$Item$Value$Video.class, defaultInstance);
    }

    private DotsShared$Item$Value$Video() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        Parser parser;
        int ordinal = method.ordinal();
        if (ordinal != 0) {
            if (ordinal == 2) {
                return newMessageInfo(DEFAULT_INSTANCE, "\004\005\000\001\001\005\005\000\000\000\001\u180c\000\002\u1008\001\003\u1004\006\004\u1004\005\005\u1009\004", new Object[]{"bitField0_", "serviceType_", DotsShared$Item$Value$Video$ServiceType$ServiceTypeVerifier.INSTANCE, "serviceId_", "width_", "height_", "thumbnail_"});
            }
            if (ordinal == 3) {
                return new DotsShared$Item$Value$Video();
            }
            if (ordinal == 4) {
                return new DotsShared$Item$Value$Video$Builder();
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
            synchronized (DotsShared$Item$Value$Video.class) {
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
  public String getServiceId() {
    return serviceId_;
  }

  public DotsShared$Item$Value$Image getThumbnail() {
    return thumbnail_ == null ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE : thumbnail_;
  }

  public boolean hasThumbnail() {
    return (bitField0_ & 0x10) != 0;
  }
}
