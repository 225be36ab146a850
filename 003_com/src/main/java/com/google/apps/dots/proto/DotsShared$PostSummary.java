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
   // Fields the cycle's readers (cards, magazine filters, denylist) read on this shrunk message; no
   // copy in the tree numbers them, so they take the lowest numbers neither this message nor the
   // NSClient schema of it uses (8, 11, 17, 27, 31, 48-52). The four image/video has-bits are the
   // ones the callers test (0x20000, 0x80000, 0x200000, 0x400000 of bitField0_); the others take
   // the lowest free bits (0x2, 0x8, 0x20).
   public Internal$ProtobufList<DotsShared$Item$Value$Image> scrubberImages_ = GeneratedMessageLite.emptyProtobufList();
   public Internal$ProtobufList<DotsShared$Item$Value$Image> landscapeScrubberImages_ = GeneratedMessageLite.emptyProtobufList();
   public DotsShared$Item$Value$Image animatedGifImage_;
   public DotsShared$Item$Value$StreamingVideo primaryStreamingVideo_;
   public DotsShared$Item$Value$Image logoForDarkBg_;
   public DotsShared$Item$Value$Image logoForLightBg_;
   public Internal$ProtobufList<DotsShared$MessageAction> postActions_ = GeneratedMessageLite.emptyProtobufList();
   public long ampUpdated_;
   public int layoutEngineVersionOverride_;
   public boolean canUseImagesAsHeaderBackground_;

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
         Object[] objects = new Object[]{"bitField0_", "bitField1_", "bitField2_", "postId_", "sectionId_", "appId_", "title_", "abstract_", "shareUrl_", "externalCreated_", "languageCode_", "translationCode_", "appName_", "externalPostUrl_", "storeType_", DotsConstants$StoreType$StoreTypeVerifier.INSTANCE, "postReadingAccess_", DotsConstants$PostReadingAccess$PostReadingAccessVerifier.INSTANCE, "pixelTrackerUri_", "ampUrl_", "bestUrl_", "ampPrerendering_", "renderingPreference360_", DotsShared$RenderingPreference$RenderingPreferenceVerifier.INSTANCE, "swgDetails_", "ampLiteUrl_", "garamondInfo_", "webRenderingDetails_", "appFamilyId_", "appFamilyName_", "author_", "favicon_", "formTemplateId_", "isMetered_", "numHorizontalLandscapeThumbnails_", "numHorizontalPortraitThumbnails_", "primaryImage_", "primaryVideo_", "sectionType_", "sourceIconId_", "subtitle_", "updated_", "audioItemCount_", "scrubberImages_", DotsShared$Item$Value$Image.class, "landscapeScrubberImages_", DotsShared$Item$Value$Image.class, "animatedGifImage_", "primaryStreamingVideo_", "logoForDarkBg_", "logoForLightBg_", "postActions_", DotsShared$MessageAction.class, "ampUpdated_", "layoutEngineVersionOverride_", "canUseImagesAsHeaderBackground_"};
         return newMessageInfo(DEFAULT_INSTANCE,
               "\004\057\000\003\001\133\057\000\004\004\001\u1508\000\002\u1508\002\003\u1508\004\004\u1008\014\006\u1008\016\012\u1008\030\020\u1003\035\026\u1008\045\027\u1008\046\035\u1008\054\051\u1008\071\054\u180c\060\077\u180c\106\104\032\105\u1008\072\110\u1008\077\117\u1009\075\123\u180c\102\125\u1009\115\127\u1008\074\131\u1409\017\133\u1009\076\036\u1008\116\034\u1008\117\011\u1009\120\023\u1009\121\055\u1008\122\050\u1007\123\053\u1004\124\052\u1004\125\007\u1009\126\040\u1009\127\022\u1004\130\042\u1008\131\005\u1008\132\015\u1002\133\043\u1004\134\010\033\013\033\021\u1009\021\033\u1009\023\037\u1009\026\060\u1009\025\061\033\062\u1002\001\063\u1004\003\064\u1007\005",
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

  public boolean hasPrimaryStreamingVideo() {
    return (bitField0_ & 0x80000) != 0;
  }

  public DotsShared$Item$Value$StreamingVideo getPrimaryStreamingVideo() {
    return primaryStreamingVideo_ == null ? DotsShared$Item$Value$StreamingVideo.DEFAULT_INSTANCE : primaryStreamingVideo_;
  }

  public boolean hasLogoForDarkBg() {
    return (bitField0_ & 0x400000) != 0;
  }

  public DotsShared$Item$Value$Image getLogoForDarkBg() {
    return logoForDarkBg_ == null ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE : logoForDarkBg_;
  }

  public boolean hasLogoForLightBg() {
    return (bitField0_ & 0x200000) != 0;
  }

  public DotsShared$Item$Value$Image getLogoForLightBg() {
    return logoForLightBg_ == null ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE : logoForLightBg_;
  }

  public java.util.List<DotsShared$MessageAction> getPostActions() {
    return postActions_;
  }

  public boolean hasAmpUpdated() {
    return (bitField0_ & 0x2) != 0;
  }

  public long getAmpUpdated() {
    return ampUpdated_;
  }

  public boolean getCanUseImagesAsHeaderBackground() {
    return canUseImagesAsHeaderBackground_;
  }
}
