package com.google.apps.dots.android.modules.appwidget.glance.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

// Container for List of News Articles
public final class NewsContent
        extends GeneratedMessageLite
        implements
        MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final NewsContent DEFAULT_INSTANCE = new NewsContent();
    public int bitField0_;
    public boolean userSignedIn_;
    private byte memoizedIsInitialized = 2;
    public Internal$ProtobufList newsArticles_ = emptyProtobufList();

    private NewsContent() {}

    /** Field 2, user_signed_in: has-bit 1 of bitField0_. */
    public boolean hasUserSignedIn() {
        return (bitField0_ & 1) != 0;
    }

    public boolean getUserSignedIn() {
        return userSignedIn_;
    }

    /** Field 1, news_articles. */
    @SuppressWarnings("unchecked")
    public java.util.List<NewsContentItem> getNewsArticlesList() {
        return newsArticles_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(
            GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 != null ? 1 : 0);
                return null;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001"
                                + "\u0001\u0001\u041b\u0002\u1007\u0000",
                        new Object[] {
                                "bitField0_", "newsArticles_", NewsContentItem.class,
                                "userSignedIn_"
                        });
            case 3:
                return new NewsContent();
            case 4:
                return new NewsContent$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser localParser = PARSER;
                if (localParser == null) {
                    synchronized (NewsContent.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser =
                                    new GeneratedMessageLite$DefaultInstanceBasedParser(
                                            DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(NewsContent.class, DEFAULT_INSTANCE);
    }

  public static NewsContent parseFrom(java.io.InputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static NewsContent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
