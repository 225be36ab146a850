package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsTweets {

  public static final class TwitterTweet extends
      GeneratedMessageLite<
          TwitterTweet, com.google.apps.dots.proto.DotsTweets.TwitterTweet.Builder> implements
      MessageLiteOrBuilder {
    private TwitterTweet() {
      text_ = "";
      twitterUrl_ = "";
    }
    public int bitField0_;
    public String text_;
    /**
     * <pre>
     * Message text.
     * </pre>
     */
    public final String getText() {
      return text_;
    }

    public long created_;
    /**
     * <pre>
     * Message creation time.
     * </pre>
     */
    public final long getCreated() {
      return created_;
    }

    public TwitterUser user_;

    public final boolean hasUser() {
      return ((bitField0_ & 4) != 0);
    }

    public final TwitterUser getUser() {
      return user_ == null ? TwitterUser.DEFAULT_INSTANCE : user_;
    }

    public long numRetweets_;

    public final long getNumRetweets() {
      return numRetweets_;
    }

    public int numFavorites_;

    public final int getNumFavorites() {
      return numFavorites_;
    }

    public String twitterUrl_;
    /**
     * <pre>
     * Link to tweet on Twitter.
     * </pre>
     */
    public final String getTwitterUrl() {
      return twitterUrl_;
    }

    public long twitterId_;
    /**
     * <pre>
     * Twitter id of the tweet.
     * </pre>
     */
    public final long getTwitterId() {
      return twitterId_;
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(
        int method, Object arg) {
      // Cases: is-initialized get/set, message info, new instance,
      // new builder, default instance, parser.
      switch (method - 1) {
        case 0: {
          return Byte.valueOf((byte) 1);
        }
        case 1: {
          return null;
        }
        case 2: {
            Object[] objects = new Object[] {
              "bitField0_",
              "text_",
              "created_",
              "user_",
              "numRetweets_",
              "numFavorites_",
              "twitterUrl_",
              "twitterId_",
            };
            String info =
                "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\b\u0000\u0002" +
                "\u0003\u0001\u0003\t\u0002\u0004\u0002\u0003\u0005\u0004\u0004\u0006\b\u0005\u0007" +
                "\u0002\u0006";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 3: {
          return new TwitterTweet();
        }
        case 4: {
          return new  Builder();
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          Parser<TwitterTweet> parser = PARSER;
          if (parser == null) {
            synchronized (TwitterTweet.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TwitterTweet>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final TwitterTweet DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TwitterTweet();
      GeneratedMessageLite.registerDefaultInstance(TwitterTweet.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          TwitterTweet, Builder>
        implements
        MessageLiteOrBuilder {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    private static volatile Parser<TwitterTweet> PARSER;
  }

  public static final class TwitterUser extends
      GeneratedMessageLite<
          TwitterUser, com.google.apps.dots.proto.DotsTweets.TwitterUser.Builder> implements
      MessageLiteOrBuilder {
    private TwitterUser() {
      screenName_ = "";
      profileImage_ = "";
      userName_ = "";
    }
    public int bitField0_;
    public String screenName_;

    public final String getScreenName() {
      return screenName_;
    }

    public String profileImage_;

    public final String getProfileImage() {
      return profileImage_;
    }

    public String userName_;
    /**
     * @deprecated user_name is deprecated.
     */
    @Deprecated
    public final String getUserName() {
      return userName_;
    }

    public boolean verified_;

    public final boolean getVerified() {
      return verified_;
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(
        int method, Object arg) {
      // Cases: is-initialized get/set, message info, new instance,
      // new builder, default instance, parser.
      switch (method - 1) {
        case 0: {
          return Byte.valueOf((byte) 1);
        }
        case 1: {
          return null;
        }
        case 2: {
            Object[] objects = new Object[] {
              "bitField0_",
              "screenName_",
              "profileImage_",
              "userName_",
              "verified_",
            };
            String info =
                "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\b\u0000\u0002" +
                "\b\u0001\u0003\b\u0002\u0004\u0007\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 3: {
          return new TwitterUser();
        }
        case 4: {
          return new  Builder();
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          Parser<TwitterUser> parser = PARSER;
          if (parser == null) {
            synchronized (TwitterUser.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TwitterUser>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final TwitterUser DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TwitterUser();
      GeneratedMessageLite.registerDefaultInstance(TwitterUser.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          TwitterUser, Builder>
        implements
        MessageLiteOrBuilder {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    private static volatile Parser<TwitterUser> PARSER;
  }

}
