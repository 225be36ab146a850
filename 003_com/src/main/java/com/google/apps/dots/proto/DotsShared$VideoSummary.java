package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Summary of a video.
 */
public final class DotsShared$VideoSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$VideoSummary DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String videoId_;
    public String title_;
    public String publisher_;
    public DotsShared$Item$Value$Video video_;
    public String shareUrl_;
    public String bookmarkId_;
    public long publishedMs_;
    public DotsShared$Item$Value$Image publisherThumbnail_;
    public Internal$ProtobufList postActions_;
    public int type_;
    public DotsShared$ClientLink overrideLink_;
    public DotsShared$Item$Value$Image primaryImage_;
    public DotsShared$ContentSharingInfo contentSharingInfo_;
    public String predictedShortShareUrl_;
    public String webPageUrl_;
    public String postId_;

    static {
        DotsShared$VideoSummary message = new DotsShared$VideoSummary();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$VideoSummary.class, message);
    }

    private DotsShared$VideoSummary() {
        this.videoId_ = "";
        this.title_ = "";
        this.publisher_ = "";
        this.shareUrl_ = "";
        this.bookmarkId_ = "";
        this.postActions_ = emptyProtobufList();
        this.predictedShortShareUrl_ = "";
        this.webPageUrl_ = "";
        this.postId_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "videoId_", "title_", "publisher_", "video_", "shareUrl_", "bookmarkId_", "publishedMs_", "publisherThumbnail_", "postActions_", DotsShared$MessageAction.class, "type_", "overrideLink_", "primaryImage_", "contentSharingInfo_", "predictedShortShareUrl_", "webPageUrl_", "postId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0010\u0000\u0001\u0001\u0010\u0010\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0003\u0004\u1009\u0002\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1002\u0006\u0008\u1009\u0007\u0009\u001b\012\u1004\u0008\u000b\u1009\u000f\u000c\u1009\012\015\u1009\u0009\u000e\u1008\u000b\u000f\u1008\u000c\u0010\u1008\015", objects);
            case 3:
                return new DotsShared$VideoSummary();
            case 4:
                return new DotsShared$VideoSummary$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$VideoSummary.class) {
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
  public DotsShared$ContentSharingInfo getContentSharingInfo() {
    return contentSharingInfo_ == null ? DotsShared$ContentSharingInfo.DEFAULT_INSTANCE : contentSharingInfo_;
  }

  public String getPredictedShortShareUrl() {
    return predictedShortShareUrl_;
  }

  public String getPublisher() {
    return publisher_;
  }

  public String getShareUrl() {
    return shareUrl_;
  }

  public String getTitle() {
    return title_;
  }

  public DotsShared$Item$Value$Video getVideo() {
    return video_ == null ? DotsShared$Item$Value$Video.DEFAULT_INSTANCE : video_;
  }

  public String getVideoId() {
    return videoId_;
  }

  public boolean hasVideoId() {
    return (bitField0_ & 0x1) != 0;
  }
}
