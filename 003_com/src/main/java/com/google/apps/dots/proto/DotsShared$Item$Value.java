package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$Item$Value extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsShared$Item$Value DEFAULT_INSTANCE = new DotsShared$Item$Value();
    public int bitField0_;
    public DotsShared$Item$Value$Audio audio_;
    public DotsShared$Item$Value$DateTime dateTime_;
    public DotsShared$Item$Value$Html html_;
    public DotsShared$Item$Value$Image image_;
    public DotsShared$Item$Value$Location location_;
    public DotsShared$Item$Value$Number number_;
    public DotsShared$Item$Value$Text text_;
    public DotsShared$Item$Value$Url url_;
    public DotsShared$Item$Value$Video video_;
    public DotsShared$Item$Value$Product product_;
    public DotsShared$Item$Value$AltFormat altFormat_;
    public DotsShared$Item$Value$StreamingVideo streamingVideo_;
    public DotsShared$Item$Value$InlineFrame inlineFrame_;
    public DotsShared$Item$Value$Pdf pdf_;
    public DotsShared$Item$Value$RelatedFinskyDocument relatedFinskyDocument_;
    public DotsShared$Item$Value$Iframe iframe_;

    private DotsShared$Item$Value() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsShared$Item$Value.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // Field numbers as the nano copy writes them; field 14 (the nano-only native bodies)
                // has no lite type and stays an unknown field. Has-bits: audio 1, url 256, video 512,
                // streaming video 4096, as the model classes test them.
                Object[] objArr = new Object[17];
                objArr[0] = "bitField0_";
                objArr[1] = "audio_";
                objArr[2] = "dateTime_";
                objArr[3] = "html_";
                objArr[4] = "image_";
                objArr[5] = "location_";
                objArr[6] = "number_";
                objArr[7] = "text_";
                objArr[8] = "url_";
                objArr[9] = "video_";
                objArr[10] = "product_";
                objArr[11] = "altFormat_";
                objArr[12] = "streamingVideo_";
                objArr[13] = "inlineFrame_";
                objArr[14] = "pdf_";
                objArr[15] = "relatedFinskyDocument_";
                objArr[16] = "iframe_";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0010\u0000\u0001\u0001\u0011\u0010\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u1009\u0006\u0008\u1009\u0008\u0009\u1009\u0009\n\u1009\n\u000b\u1009\u000b\u000c\u1009\u000c\r\u1009\r\u000f\u1009\u000f\u0010\u1009\u0010\u0011\u1009\u0011", objArr);
            case 3:
                return new DotsShared$Item$Value();
            case 4:
                return new DotsShared$Item$Value$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$Item$Value.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public DotsShared$Item$Value$Audio getAudio() {
    return audio_ == null ? DotsShared$Item$Value$Audio.DEFAULT_INSTANCE : audio_;
  }

  public DotsShared$Item$Value$StreamingVideo getStreamingVideo() {
    return streamingVideo_ == null ? DotsShared$Item$Value$StreamingVideo.DEFAULT_INSTANCE : streamingVideo_;
  }

  public DotsShared$Item$Value$Video getVideo() {
    return video_ == null ? DotsShared$Item$Value$Video.DEFAULT_INSTANCE : video_;
  }

  public boolean hasAudio() {
    return audio_ != null;
  }
}
