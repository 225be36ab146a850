package com.google.apps.dots.android.modules.appwidget.glance.proto;

import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Parser;

public final class NewsContentItem
        extends
        GeneratedMessageLite
        implements
        NewsContentItemOrBuilder {
    private static volatile Parser PARSER;
    public static final NewsContentItem DEFAULT_INSTANCE;
    public int bitField0_;
    public BitmapData imageBitmap_;
    public DotsShared$StoryInfo storyInfo_;
    public DotsShared$VideoSummary videoSummary_;
    public DotsShared$WebPageSummary webPageSummary_;
    private byte memoizedIsInitialized = 2;
    public String title_ = "";
    public String publishedTime_ = "";
    public String sourceName_ = "";
    public String postId_ = "";

    private NewsContentItem() {}

    public String getTitle() {
        return title_;
    }

    /** Field 4, image_bitmap: has-bit 2 of bitField0_. */
    public boolean hasImageBitmap() {
        return (bitField0_ & 2) != 0;
    }

    public BitmapData getImageBitmap() {
        return imageBitmap_ == null ? BitmapData.DEFAULT_INSTANCE : imageBitmap_;
    }

    /** Field 5, story_info: has-bit 4 of bitField0_. */
    public boolean hasStoryInfo() {
        return (bitField0_ & 4) != 0;
    }

    public DotsShared$StoryInfo getStoryInfo() {
        return storyInfo_ == null ? DotsShared$StoryInfo.DEFAULT_INSTANCE : storyInfo_;
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite$MethodToInvoke methodToInvoke,
            Object arg0,
            Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new NewsContentItem();
            case 4:
                return new NewsContentItem$Builder();
            case 2:
                Object[] objects =
                        new Object[] {
                                "bitField0_", "title_", "publishedTime_", "sourceName_",
                                "imageBitmap_", "storyInfo_", "postId_", "webPageSummary_",
                                "videoSummary_"
                        };
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\b\u0000\u0001\u0001\b\b\u0000\u0000\u0002\u0001"
                                + "\u0208\u0002\u0208\u0003\u1208\u0000\u0004\u1009"
                                + "\u0001\u0005\u1409\u0002\u0006\u1208\u0003\u0007"
                                + "\u1409\u0004\b\u1009\u0005",
                        objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NewsContentItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 != null ? 1 : 0);
                return null;
            default:
                throw null;
        }
    }

    static {
        NewsContentItem defaultInstance = new NewsContentItem();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                NewsContentItem.class,
                defaultInstance);
    }
}
