package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$PostLink extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static volatile Parser PARSER;
   public static final DotsShared$PostLink DEFAULT_INSTANCE = new DotsShared$PostLink();
   public int bitField0_;
   public String postId_ = "";
   public String appId_ = "";
   public String sectionId_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(DotsShared$PostLink.class, DEFAULT_INSTANCE);
   }

   private DotsShared$PostLink() {}

   // Dispatches on the ordinal of the requested MethodToInvoke operation.
   @Override
   protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke invoke, Object argument, Object unusedArgument) {
      int ordinal = invoke.ordinal();
      switch(ordinal) {
      case 0: // GET_MEMOIZED_IS_INITIALIZED
         return (byte) 1;
      case 2: { // BUILD_MESSAGE_INFO
         Object[] objects = new Object[]{"bitField0_", "postId_", "appId_", "sectionId_"};
         return newMessageInfo(DEFAULT_INSTANCE,
               "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002",
               objects);
      }
      case 3: // NEW_MUTABLE_INSTANCE
         return new DotsShared$PostLink();
      case 4: // NEW_BUILDER
         return new DotsShared$PostLink$Builder();
      case 5: // GET_DEFAULT_INSTANCE
         return DEFAULT_INSTANCE;
      case 6: { // GET_PARSER
         Parser parser = PARSER;
         if(parser == null) {
            synchronized(DotsShared$PostLink.class) {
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
