package com.google.apps.dots.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsInternalFeedback$InternalFeedback extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static volatile Parser PARSER;
   public static final DotsInternalFeedback$InternalFeedback DEFAULT_INSTANCE;
   public boolean allowProfileDebugging_;
   public String clientBuildInfo_;
   public String feedDetails_;
   public int feedbackType_;
   public String feedbackTitle_;
   public String googleEmailAddress_;
   public String itemDetails_;
   public long nodeUuid_;
   public String screenDescription_;
   public String screenshotMimeType_;
   public ByteString screenshot_;
   public String sessionKey_;
   public String shareUrl_;
   public int bitField0_;

   static {
      DotsInternalFeedback$InternalFeedback defaultInstance = new DotsInternalFeedback$InternalFeedback();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DotsInternalFeedback$InternalFeedback.class, defaultInstance);
   }

   // Marks the screenshot MIME type as present and sets it to JPEG.
   public static void _$$Nest$msetScreenshotMimeType$ar$ds(DotsInternalFeedback$InternalFeedback feedback) {
      feedback.bitField0_ |= 0x200;
      feedback.screenshotMimeType_ = "image/jpeg";
   }

   private DotsInternalFeedback$InternalFeedback() {
      this.feedbackTitle_ = "";
      this.itemDetails_ = "";
      this.feedDetails_ = "";
      this.googleEmailAddress_ = "";
      this.sessionKey_ = "";
      this.screenshot_ = ByteString.EMPTY;
      this.screenshotMimeType_ = "";
      this.screenDescription_ = "";
      this.shareUrl_ = "";
      this.clientBuildInfo_ = "";
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
      Parser parser;
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 2:
         Object[] objects = new Object[]{"bitField0_", "feedbackType_", DotsInternalFeedback$InternalFeedback$FeedbackType$FeedbackTypeVerifier.INSTANCE, "feedbackTitle_", "itemDetails_", "feedDetails_", "googleEmailAddress_", "allowProfileDebugging_", "sessionKey_", "screenshot_", "screenshotMimeType_", "screenDescription_", "shareUrl_", "clientBuildInfo_", "nodeUuid_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\r\0\u0001\u0001\r\r\0\0\0\u0001\u180c\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1007\u0005\u0007\u1008\u0006\b\u100a\b\t\u1008\t\n\u1008\n\u000b\u1008\u000b\f\u1008\f\r\u1005\u0007", objects);
      case 3:
         return new DotsInternalFeedback$InternalFeedback();
      case 4:
         return new DotsInternalFeedback$InternalFeedback$Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         parser = PARSER;
         if (parser == null) {
            synchronized(DotsInternalFeedback$InternalFeedback.class) {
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
}
