package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$Post extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public Internal$IntList primaryFeatureIds_ = emptyIntList();
   public String externalId_ = "";
   public String sectionId_ = "";
   public String translationCode_ = "";
   // The post's normalized url, as the article bridge opens it; no copy in the tree numbers it: 6,
   // the lowest number neither this message nor the NSClient schema of it uses, has-bit 0x2.
   public String normalizedUrl_ = "";
   // Field 41 as the nano copy numbers it (values 0 to 2 there; the lite enum names only 0, so the
   // number is kept unchecked; presence bit 17, the next free one).
   public int textDirection_;
   private static volatile Parser PARSER;
   public static final DotsShared$Post DEFAULT_INSTANCE = new DotsShared$Post();
   public DotsShared$Post$Acl acl_;
   public int bitField0_;
   public UserWhenProtos$UserWhen created_;
   public DotsShared$PostSummary summary_;
   public UserWhenProtos$UserWhen updated_;
   private byte memoizedIsInitialized = 2;
   public String postId_ = "";
   public String appId_ = "";
   public Internal$ProtobufList<DotsShared$Item> item_ = emptyProtobufList();

   static {
      GeneratedMessageLite.registerDefaultInstance(DotsShared$Post.class, DEFAULT_INSTANCE);
   }

   private DotsShared$Post() {
      emptyProtobufList();
      emptyIntList();
      emptyProtobufList();
      emptyProtobufList();
      emptyProtobufList();
      emptyIntList();
      emptyProtobufList();
      emptyProtobufList();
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
         Object[] objects = new Object[]{"bitField0_", "postId_", "appId_", "externalId_", "created_", "updated_", "normalizedUrl_", "sectionId_", "item_", DotsShared$Item.class, "acl_", "summary_", "translationCode_", "primaryFeatureIds_", "textDirection_"};
         return newMessageInfo(DEFAULT_INSTANCE,
               "\004\015\000\001\001\051\015\000\002\007\001\u1508\000\002\u1508\002\003\u1008\016\004\u1409\005\005\u1409\006\006\u1008\001\007\u1008\017\010\u041b\012\u1409\012\014\u1409\015\027\u1008\020\044\026\051\u100c\021",
               objects);
      }
      case 3: // NEW_MUTABLE_INSTANCE
         return new DotsShared$Post();
      case 4: // NEW_BUILDER
         return new DotsShared$Post$Builder();
      case 5: // GET_DEFAULT_INSTANCE
         return DEFAULT_INSTANCE;
      case 6: { // GET_PARSER
         Parser parser = PARSER;
         if(parser == null) {
            synchronized(DotsShared$Post.class) {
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
  @SuppressWarnings("unchecked")
  public java.util.List<DotsShared$Item> getItemList() {
    return (java.util.List<DotsShared$Item>) item_;
  }

  public String getPostId() {
    return postId_;
  }

  public String getAppId() {
    return appId_;
  }

  public DotsShared$PostSummary getSummary() {
    return summary_ == null ? DotsShared$PostSummary.DEFAULT_INSTANCE : summary_;
  }

  // Fields the callers read, numbered as the NSClient schema of the same message numbers them.
  public String getExternalId() {
    return externalId_;
  }

  public String getSectionId() {
    return sectionId_;
  }

  public String getNormalizedUrl() {
    return normalizedUrl_;
  }
}
