package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$PostSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public int audioItemCount_;
   public String appFamilyId_ = "";
   public String appFamilyName_ = "";
   public DotsShared$Author author_;
   public DotsShared$Item$Value$Image favicon_;
   public String formTemplateId_ = "";
   public boolean isMetered_;
   public int numHorizontalLandscapeThumbnails_;
   public int numHorizontalPortraitThumbnails_;
   public DotsShared$Item$Value$Image primaryImage_;
   public DotsShared$Item$Value$Video primaryVideo_;
   public int sectionType_;
   public String sourceIconId_ = "";
   public String subtitle_ = "";
   public long updated_;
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
         Object[] objects = new Object[]{"bitField0_", "bitField1_", "bitField2_", "postId_", "sectionId_", "appId_", "title_", "abstract_", "shareUrl_", "externalCreated_", "languageCode_", "translationCode_", "appName_", "externalPostUrl_", "storeType_", DotsConstants$StoreType$StoreTypeVerifier.INSTANCE, "postReadingAccess_", DotsConstants$PostReadingAccess$PostReadingAccessVerifier.INSTANCE, "pixelTrackerUri_", "ampUrl_", "bestUrl_", "ampPrerendering_", "renderingPreference360_", DotsShared$RenderingPreference$RenderingPreferenceVerifier.INSTANCE, "swgDetails_", "ampLiteUrl_", "garamondInfo_", "webRenderingDetails_", "appFamilyId_", "appFamilyName_", "author_", "favicon_", "formTemplateId_", "isMetered_", "numHorizontalLandscapeThumbnails_", "numHorizontalPortraitThumbnails_", "primaryImage_", "primaryVideo_", "sectionType_", "sourceIconId_", "subtitle_", "updated_", "audioItemCount_"};
         return newMessageInfo(DEFAULT_INSTANCE,
               "\004%\000\003\001[%\000\001\004\001\u1508\000\002\u1508\002\003\u1508\004\004\u1008\014\006\u1008\016\012\u1008\030\020\u1003\035\026\u1008%\027\u1008&\035\u1008,)\u10089,\u180c0?\u180cFD\032E\u1008:H\u1008?O\u1009=S\u180cBU\u1009MW\u1008<Y\u1409\017[\u1009>\036\u1008N\034\u1008O\011\u1009P\023\u1009Q-\u1008R(\u1007S+\u1004T*\u1004U\007\u1009V \u1009W\022\u1004X\042\u1008Y\005\u1008Z\015\u1002[#\u1004\134",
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

  // Fields the callers read, numbered as the NSClient schema of the same message numbers them.
  public String getAppFamilyId() {
    return appFamilyId_;
  }

  public String getAppFamilyName() {
    return appFamilyName_;
  }

  public DotsShared$Author getAuthor() {
    return author_ == null ? DotsShared$Author.DEFAULT_INSTANCE : author_;
  }

  public boolean hasAuthor() {
    return (bitField2_ & 0x10000) != 0;
  }

  public DotsShared$Item$Value$Image getFavicon() {
    return favicon_ == null ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE : favicon_;
  }

  public boolean hasFavicon() {
    return (bitField2_ & 0x20000) != 0;
  }

  public String getFormTemplateId() {
    return formTemplateId_;
  }

  public boolean hasFormTemplateId() {
    return (bitField2_ & 0x40000) != 0;
  }

  public boolean getIsMetered() {
    return isMetered_;
  }

  public DotsShared$Item$Value$Image getPrimaryImage() {
    return primaryImage_ == null ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE : primaryImage_;
  }

  public boolean hasPrimaryImage() {
    return (bitField2_ & 0x400000) != 0;
  }

  public int getSectionType() {
    return sectionType_;
  }

  public String getSourceIconId() {
    return sourceIconId_;
  }

  public String getSubtitle() {
    return subtitle_;
  }

  public long getUpdated() {
    return updated_;
  }

  public int getAudioItemCount() {
    return audioItemCount_;
  }
}
