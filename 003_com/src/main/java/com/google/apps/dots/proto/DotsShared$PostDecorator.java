package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$PostDecorator extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static volatile Parser PARSER;
   public static final DotsShared$PostDecorator DEFAULT_INSTANCE = new DotsShared$PostDecorator();
   public DotsShared$ArticleSummaryQuote articleSummaryQuote_;
   public int bitField0_;
   public int cardStyle_;
   public DotsFactChecks$FactCheckInfo factCheckInfo_;
   public int fcButtonSizeOverride_;
   public int importance_;
   public DotsShared$LiveInfo liveInfo_;
   public DotsShared$Quote quote_;
   public DotsShared$ReplacementTag replacementTag_;
   public DotsShared$StoryInfo storyInfo_;
   public DotsTweets$TwitterTweet tweet_;
   private byte memoizedIsInitialized = 2;
   public String tag_ = "";
   public Internal$ProtobufList postActions_ = emptyProtobufList();
   public Internal$ProtobufList cardTooltip_;

   static {
      GeneratedMessageLite.registerDefaultInstance(DotsShared$PostDecorator.class, DEFAULT_INSTANCE);
   }

   private DotsShared$PostDecorator() {
      emptyProtobufList();
      this.cardTooltip_ = emptyProtobufList();
   }

   // Dispatches on the ordinal of the requested MethodToInvoke operation.
   @Override
   protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke invoke, Object argument, Object unusedArgument) {
      int ordinal = invoke.ordinal();
      int initializedValue = 1;
      switch(ordinal) {
      case 0: // GET_MEMOIZED_IS_INITIALIZED
         return memoizedIsInitialized;
      case 1: // SET_MEMOIZED_IS_INITIALIZED
         memoizedIsInitialized = argument == null ? (byte) 0 : (byte) initializedValue;
         return null;
      case 2: { // BUILD_MESSAGE_INFO
         Object[] objects = new Object[]{"bitField0_", "articleSummaryQuote_", "tweet_", "quote_", "tag_", "liveInfo_",
               "storyInfo_", "postActions_", DotsShared$MessageAction.class, "importance_",
               DotsShared$PostDecorator$Importance$ImportanceVerifier.INSTANCE, "cardTooltip_",
               DotsShared$CardTooltip.class, "replacementTag_", "factCheckInfo_", "cardStyle_",
               DotsShared$PostDecorator$CardStyle$CardStyleVerifier.INSTANCE, "fcButtonSizeOverride_",
               DotsShared$PostDecorator$FCButtonSizeOverride$FCButtonSizeOverrideVerifier.INSTANCE};
         return newMessageInfo(DEFAULT_INSTANCE,
               "\u0004\r\0\u0001\u0001\u0013\r\0\u0002\u0002\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1008\u0003\u0005\u1009\u0004\u0006\u1409\u0005\u0007\u041b\b\u180c\f\t\u001b\u000e\u1009\u000f\u000f\u1009\u0010\u0012\u180c\u0012\u0013\u180c\u0013",
               objects);
      }
      case 3: // NEW_MUTABLE_INSTANCE
         return new DotsShared$PostDecorator();
      case 4: // NEW_BUILDER
         return new DotsShared$PostDecorator$Builder();
      case 5: // GET_DEFAULT_INSTANCE
         return DEFAULT_INSTANCE;
      case 6: { // GET_PARSER
         Parser parser = PARSER;
         if(parser == null) {
            synchronized(DotsShared$PostDecorator.class) {
               Parser lockedParser = PARSER;
               if(lockedParser == null) {
                  lockedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = lockedParser;
               }
               return lockedParser;
            }
         }
         return parser;
      }
      default:
         throw null;
      }
   }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public DotsShared$ArticleSummaryQuote getArticleSummaryQuote() {
    return articleSummaryQuote_ == null ? DotsShared$ArticleSummaryQuote.DEFAULT_INSTANCE : articleSummaryQuote_;
  }

  public DotsShared$PostDecorator$Importance getImportance() {
    // An unknown number reads as the first value, as a lite message's enum getter does.
    DotsShared$PostDecorator$Importance value = DotsShared$PostDecorator$Importance.forNumber(importance_);
    return value == null ? DotsShared$PostDecorator$Importance.NORMAL : value;
  }

  public DotsShared$LiveInfo getLiveInfo() {
    return liveInfo_ == null ? DotsShared$LiveInfo.DEFAULT_INSTANCE : liveInfo_;
  }

  public DotsShared$Quote getQuote() {
    return quote_ == null ? DotsShared$Quote.DEFAULT_INSTANCE : quote_;
  }

  public DotsShared$StoryInfo getStoryInfo() {
    return storyInfo_ == null ? DotsShared$StoryInfo.DEFAULT_INSTANCE : storyInfo_;
  }

  public String getTag() {
    return tag_;
  }

  public DotsTweets$TwitterTweet getTweet() {
    return tweet_ == null ? DotsTweets$TwitterTweet.DEFAULT_INSTANCE : tweet_;
  }

  public boolean hasArticleSummaryQuote() {
    return articleSummaryQuote_ != null;
  }

  public boolean hasImportance() {
    return (bitField0_ & 0x1000) != 0;
  }

  public boolean hasQuote() {
    return quote_ != null;
  }

  public boolean hasStoryInfo() {
    return storyInfo_ != null;
  }

  public boolean hasTag() {
    return (bitField0_ & 0x8) != 0;
  }

  public boolean hasTweet() {
    return tweet_ != null;
  }
}
