package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$GaramondOnboardingConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final DotsShared$GaramondOnboardingConfig DEFAULT_INSTANCE = new DotsShared$GaramondOnboardingConfig();
   private static volatile Parser PARSER;
   private int bitField0_;
   public String analyticsId_ = "";
   public DotsShared$Item$Value$Image image_;
   public String subtitle_ = "";
   public String title_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(DotsShared$GaramondOnboardingConfig.class, DEFAULT_INSTANCE);
   }

   private DotsShared$GaramondOnboardingConfig() {
   }

   protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 2:
         Object[] objects = new Object[]{"bitField0_", "title_", "subtitle_", "image_", "analyticsId_"};
         String info = "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1009\u0002\u0004\u1008\u0003";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
         return new DotsShared$GaramondOnboardingConfig();
      case 4:
         return new DotsShared$GaramondOnboardingConfig$Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            Class lockClass = DotsShared$GaramondOnboardingConfig.class;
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
