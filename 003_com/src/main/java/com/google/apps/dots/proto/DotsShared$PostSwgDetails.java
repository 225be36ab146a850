package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$PostSwgDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static volatile Parser PARSER;
   public static final DotsShared$PostSwgDetails DEFAULT_INSTANCE = new DotsShared$PostSwgDetails();

   static {
      GeneratedMessageLite.registerDefaultInstance(DotsShared$PostSwgDetails.class, DEFAULT_INSTANCE);
   }

   private DotsShared$PostSwgDetails() {}

   // Dispatches on the ordinal of the requested MethodToInvoke operation.
   @Override
   protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke invoke, Object argument, Object unusedArgument) {
      int ordinal = invoke.ordinal();
      switch(ordinal) {
      case 0: // GET_MEMOIZED_IS_INITIALIZED
         return (byte) 1;
      case 2: // BUILD_MESSAGE_INFO
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
      case 3: // NEW_MUTABLE_INSTANCE
         return new DotsShared$PostSwgDetails();
      case 4: // NEW_BUILDER
         return new DotsShared$PostSwgDetails$Builder();
      case 5: // GET_DEFAULT_INSTANCE
         return DEFAULT_INSTANCE;
      case 6: { // GET_PARSER
         Parser parser = PARSER;
         if(parser == null) {
            synchronized(DotsShared$PostSwgDetails.class) {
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
}
