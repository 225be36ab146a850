package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$NotificationMetadata;

public final class DotsShared$GnewsChimeRenderPayload extends GeneratedMessageLite<DotsShared$GnewsChimeRenderPayload, DotsShared$GnewsChimeRenderPayload$Builder> implements MessageLiteOrBuilder {
   public static final DotsShared$GnewsChimeRenderPayload DEFAULT_INSTANCE = new DotsShared$GnewsChimeRenderPayload();
   public int bitField0_;
   public long docId_;
   public String notificationId_ = "";
   public String deeplinkUrl_ = "";
   private static volatile Parser PARSER;
   public String preferenceCategory_ = "";
   public PlayNewsstand$NotificationMetadata notificationMetadata_;
   public DotsShared$ClientNotification$WebNotificationInfo webNotificationInfo_;
   private byte memoizedIsInitialized = 2;

   static {
      GeneratedMessageLite.registerDefaultInstance(DotsShared$GnewsChimeRenderPayload.class, DEFAULT_INSTANCE);
   }

   private DotsShared$GnewsChimeRenderPayload() {
   }

   protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         byte initialized;
         if (arg0 == null) {
            initialized = 0;
         } else {
            initialized = 1;
         }

         this.memoizedIsInitialized = initialized;
         return null;
      case 2:
         Object[] objects = new Object[]{"bitField0_", "notificationId_", "docId_", "deeplinkUrl_", "webNotificationInfo_", "preferenceCategory_", "notificationMetadata_"};
         String info = "\u0004\u0006\u0000\u0001\u0001\b\u0006\u0000\u0000\u0001\u0001\u1008\u0000\u0002\u1003\u0001\u0003\u1008\u0002\u0006\u1409\u0003\u0007\u1008\u0004\b\u1009\u0005";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
         return new DotsShared$GnewsChimeRenderPayload();
      case 4:
         return new DotsShared$GnewsChimeRenderPayload$Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            Class lockClass = DotsShared$GnewsChimeRenderPayload.class;
            synchronized(lockClass) {
               Parser newParser = PARSER;
               if (newParser == null) {
                  newParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = newParser;
               }

               parser = newParser;
            }
         }

         return parser;
      default:
         throw null;
      }
   }
}
