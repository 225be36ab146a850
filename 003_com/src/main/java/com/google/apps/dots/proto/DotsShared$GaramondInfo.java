package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$GaramondInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final DotsShared$GaramondInfo DEFAULT_INSTANCE = new DotsShared$GaramondInfo();
   public DotsShared$Author author_;
   public int bitField0_;
   public Internal$ProtobufList entries_ = emptyProtobufList();
   public int overlinePosition_;
   public String overline_ = "";
   private static volatile Parser PARSER;
   public DotsShared$Item$Value$Image primaryImage_;
   public String snippet_ = "";
   public int subcomponentType_;
   private byte memoizedIsInitialized = 2;
   public String title_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(DotsShared$GaramondInfo.class, DEFAULT_INSTANCE);
   }

   private DotsShared$GaramondInfo() {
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
         Class entryClass = DotsShared$GaramondInfo$SubcomponentEntry.class;
         Object[] objects = new Object[]{"bitField0_", "overline_", "overlinePosition_", DotsShared$GaramondInfo$OverlinePosition$OverlinePositionVerifier.INSTANCE, "subcomponentType_", DotsShared$GaramondInfo$SubcomponentType$SubcomponentTypeVerifier.INSTANCE, "entries_", entryClass, "snippet_", "author_", "title_", "primaryImage_"};
         String info = "\u0004\b\u0000\u0001\u0005\f\b\u0000\u0001\u0001\u0005\u1008\u0000\u0006\u180c\u0002\u0007\u180c\u0003\b\u041b\t\u1008\u0001\n\u1009\u0004\u000b\u1008\u0005\f\u1009\u0006";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
         return new DotsShared$GaramondInfo();
      case 4:
         return new DotsShared$GaramondInfo$Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            Class lockClass = DotsShared$GaramondInfo.class;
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
