package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$GaramondInfo$SubcomponentEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final DotsShared$GaramondInfo$SubcomponentEntry DEFAULT_INSTANCE = new DotsShared$GaramondInfo$SubcomponentEntry();
   private int bitField0_;
   public Object link_;
   public int linkCase_ = 0;
   private byte memoizedIsInitialized = 2;
   private static volatile Parser PARSER;
   public String text_ = "";
   public long timestampMs_;

   static {
      GeneratedMessageLite.registerDefaultInstance(DotsShared$GaramondInfo$SubcomponentEntry.class, DEFAULT_INSTANCE);
   }

   private DotsShared$GaramondInfo$SubcomponentEntry() {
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
         Class postSummaryClass = DotsShared$PostSummary.class;
         Class webPageSummaryClass = DotsShared$WebPageSummary.class;
         Object[] objects = new Object[]{"link_", "linkCase_", "bitField0_", "text_", "timestampMs_", postSummaryClass, webPageSummaryClass};
         String info = "\u0004\u0005\u0001\u0001\u0001\u0005\u0005\u0000\u0000\u0002\u0001\u1008\u0000\u0002\u1002\u0001\u0003;\u0000\u0004\u043c\u0000\u0005\u043c\u0000";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
         return new DotsShared$GaramondInfo$SubcomponentEntry();
      case 4:
         return new DotsShared$GaramondInfo$SubcomponentEntry$Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            Class lockClass = DotsShared$GaramondInfo$SubcomponentEntry.class;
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
