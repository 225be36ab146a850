package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$GeoLocationSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final DotsShared$GeoLocationSummary DEFAULT_INSTANCE = new DotsShared$GeoLocationSummary();
   private static volatile Parser PARSER;

   static {
      GeneratedMessageLite.registerDefaultInstance(DotsShared$GeoLocationSummary.class, DEFAULT_INSTANCE);
   }

   private DotsShared$GeoLocationSummary() {
      emptyProtobufList();
   }

   protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 2:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", (Object[])null);
      case 3:
         return new DotsShared$GeoLocationSummary();
      case 4:
         return new DotsShared$GeoLocationSummary$Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            Class lockClass = DotsShared$GeoLocationSummary.class;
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
