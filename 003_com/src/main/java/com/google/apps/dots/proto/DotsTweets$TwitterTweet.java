package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsTweets$TwitterTweet extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsTweets$TwitterTweet DEFAULT_INSTANCE = new DotsTweets$TwitterTweet();
    public int bitField0_;
    public long created_;
    public Internal$ProtobufList<DotsTweets$TwitterMedia> media_ = GeneratedMessageLite.emptyProtobufList();
    public int totalMediaCount_;
    public String text_ = "";
    public DotsTweets$TwitterUser user_;
    public String twitterUrl_ = "";
    public String footerText_ = "";
    public String contentDescription_ = "";
    // Retweet and like counts and the tweet id (fields 4, 5, 7, as the nano copy reads them).
    public long numRetweets_;
    public int numFavorites_;
    public long twitterId_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsTweets$TwitterTweet.class, DEFAULT_INSTANCE);
    }

    private DotsTweets$TwitterTweet() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "text_", "created_", "user_", "numRetweets_", "numFavorites_", "twitterUrl_", "twitterId_", "media_", DotsTweets$TwitterMedia.class, "totalMediaCount_", "footerText_", "contentDescription_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1003\u0001\u0003\u1009\u0002\u0004\u1002\u0003\u0005\u1004\u0004\u0006\u1008\u0005\u0007\u1002\u0006\b\u001b\t\u1004\u0007\n\u1008\b\u000b\u1008\t", objects);
            case 3:
                return new DotsTweets$TwitterTweet();
            case 4:
                return new DotsTweets$TwitterTweet$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsTweets$TwitterTweet.class) {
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
  public String getText() {
    return text_;
  }
}
