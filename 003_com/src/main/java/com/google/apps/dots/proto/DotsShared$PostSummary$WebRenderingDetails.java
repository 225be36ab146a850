package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$PostSummary$WebRenderingDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static volatile Parser PARSER;
   public static final DotsShared$PostSummary$WebRenderingDetails DEFAULT_INSTANCE = new DotsShared$PostSummary$WebRenderingDetails();
   public int bitField0_;
   public int renderingPreference_;
   public String url_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(DotsShared$PostSummary$WebRenderingDetails.class, DEFAULT_INSTANCE);
   }

   private DotsShared$PostSummary$WebRenderingDetails() {}

   // Dispatches on the ordinal of the requested MethodToInvoke operation.
   @Override
   protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke invoke, Object argument, Object unusedArgument) {
      int ordinal = invoke.ordinal();
      switch(ordinal) {
      case 0: // GET_MEMOIZED_IS_INITIALIZED
         return (byte) 1;
      case 2: { // BUILD_MESSAGE_INFO
         Object[] objects = new Object[]{"bitField0_", "renderingPreference_",
               DotsShared$PostSummary$WebRenderingDetails$RenderingPreference$RenderingPreferenceVerifier.INSTANCE,
               "url_"};
         return newMessageInfo(DEFAULT_INSTANCE,
               "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u180c\0\u0002\u1008\u0001", objects);
      }
      case 3: // NEW_MUTABLE_INSTANCE
         return new DotsShared$PostSummary$WebRenderingDetails();
      case 4: // NEW_BUILDER
         return new DotsShared$PostSummary$WebRenderingDetails$Builder();
      case 5: // GET_DEFAULT_INSTANCE
         return DEFAULT_INSTANCE;
      case 6: { // GET_PARSER
         Parser parser = PARSER;
         if(parser == null) {
            synchronized(DotsShared$PostSummary$WebRenderingDetails.class) {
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
