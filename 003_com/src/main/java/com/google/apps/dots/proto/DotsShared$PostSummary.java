package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$PostSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static volatile Parser PARSER;
   public static final DotsShared$PostSummary DEFAULT_INSTANCE = new DotsShared$PostSummary();
   public DotsShared$AmpPrerendering ampPrerendering_;
   public int bitField0_;
   public int bitField1_;
   public int bitField2_;
   private DotsShared$GaramondInfo garamondInfo_;
   public int postReadingAccess_;
   public int renderingPreference360_;
   private DotsShared$PostSwgDetails swgDetails_;
   public DotsShared$PostSummary$WebRenderingDetails webRenderingDetails_;
   private byte memoizedIsInitialized = 2;
   public String postId_ = "";
   public String sectionId_ = "";
   public String appId_ = "";
   public String title_ = "";
   public String abstract_ = "";
   public Internal$ProtobufList pixelTrackerUri_ = GeneratedMessageLite.emptyProtobufList();
   public String shareUrl_ = "";
   // The post's publication time as its source gives it (field 16, uint64, as the other copy of this
   // message in the tree numbers it).
   public long externalCreated_;
   public String languageCode_ = "";
   public String translationCode_ = "";
   public String appName_ = "";
   public int storeType_ = -1;
   public String externalPostUrl_;
   public String ampUrl_;
   public String ampLiteUrl_;
   public String bestUrl_;
   // Other formats of the post (e.g. the replica page of a magazine article) and the summary of its
   // native body (bit 0x400 of bitField1_), as the reading filters read them.
   public Internal$ProtobufList altFormat_ = GeneratedMessageLite.emptyProtobufList();
   public DotsShared$PostSummary$NativeBodySummary nativeBodySummary_;

   static {
      GeneratedMessageLite.registerDefaultInstance(DotsShared$PostSummary.class, DEFAULT_INSTANCE);
   }

   private DotsShared$PostSummary() {
      emptyProtobufList();
      GeneratedMessageLite.emptyProtobufList();
      GeneratedMessageLite.emptyProtobufList();
      this.externalPostUrl_ = "";
      this.ampUrl_ = "";
      this.ampLiteUrl_ = "";
      this.bestUrl_ = "";
      emptyProtobufList();
      emptyProtobufList();
      emptyProtobufList();
      emptyProtobufList();
      emptyIntList();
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
         Object[] objects = new Object[]{"bitField0_", "bitField1_", "bitField2_", "postId_", "sectionId_", "appId_",
               "title_", "abstract_", "shareUrl_", "externalCreated_", "languageCode_", "translationCode_", "appName_",
               "externalPostUrl_", "storeType_", DotsConstants$StoreType$StoreTypeVerifier.INSTANCE,
               "postReadingAccess_", DotsConstants$PostReadingAccess$PostReadingAccessVerifier.INSTANCE,
               "pixelTrackerUri_", "ampUrl_", "bestUrl_", "ampPrerendering_", "renderingPreference360_",
               DotsShared$RenderingPreference$RenderingPreferenceVerifier.INSTANCE, "swgDetails_",
               "ampLiteUrl_", "garamondInfo_", "webRenderingDetails_"};
         return newMessageInfo(DEFAULT_INSTANCE,
               "\u0004\u0016\0\u0003\u0001[\u0016\0\u0001\u0004\u0001\u1508\0\u0002\u1508\u0002\u0003\u1508\u0004\u0004\u1008\f\u0006\u1008\u000e\n\u1008\u0018\u0010\u1003\u001d\u0016\u1008%\u0017\u1008&\u001d\u1008,)\u10089,\u180c0?\u180cFD\u001aE\u1008:H\u1008?O\u1009=S\u180cBU\u1009MW\u1008<Y\u1409\u000f[\u1009>",
               objects);
      }
      case 3: // NEW_MUTABLE_INSTANCE
         return new DotsShared$PostSummary();
      case 4: // NEW_BUILDER
         return new DotsShared$PostSummary$Builder();
      case 5: // GET_DEFAULT_INSTANCE
         return DEFAULT_INSTANCE;
      case 6: { // GET_PARSER
         Parser parser = PARSER;
         if(parser == null) {
            synchronized(DotsShared$PostSummary.class) {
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

   // Accessors in the form callers read the fields (the lite message's getters).

   public String getAbstract() {
      return abstract_;
   }

   public String getAmpUrl() {
      return ampUrl_;
   }

   public String getAppId() {
      return appId_;
   }

   public String getAppName() {
      return appName_;
   }

   public String getBestUrl() {
      return bestUrl_;
   }

   public String getExternalPostUrl() {
      return externalPostUrl_;
   }

   public String getPostId() {
      return postId_;
   }

   public String getShareUrl() {
      return shareUrl_;
   }

   public int getStoreType() {
      return storeType_;
   }

   public String getTitle() {
      return title_;
   }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public long getExternalCreated() {
    return externalCreated_;
  }

  public boolean hasBestUrl() {
    return (bitField1_ & 0x80000000) != 0;
  }

  public boolean hasExternalPostUrl() {
    return (bitField1_ & 0x2000000) != 0;
  }

  public boolean hasTitle() {
    return (bitField0_ & 0x1000) != 0;
  }
}
