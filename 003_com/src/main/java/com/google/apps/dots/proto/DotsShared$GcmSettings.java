package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$GcmSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final DotsShared$GcmSettings DEFAULT_INSTANCE = new DotsShared$GcmSettings();
   private int bitField0_;
   public String gcmSenderId_ = "";
   private static volatile Parser PARSER;

   static {
      GeneratedMessageLite.registerDefaultInstance(DotsShared$GcmSettings.class, DEFAULT_INSTANCE);
   }

   private DotsShared$GcmSettings() {
   }

   protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 2:
         Object[] objects = new Object[]{"bitField0_", "gcmSenderId_"};
         String info = "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
         return new DotsShared$GcmSettings();
      case 4:
         return new DotsShared$GcmSettings$Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            Class lockClass = DotsShared$GcmSettings.class;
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
