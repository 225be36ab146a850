package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$PostReadState extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public float pageFraction_;
   private static volatile Parser PARSER;
   public static final DotsShared$PostReadState DEFAULT_INSTANCE = new DotsShared$PostReadState();
   public int bitField0_;
   public boolean isPostInMeteredSection_;
   public int state_;
   public long updateTimestamp_;
   public boolean wasEditionOwnedWhenRead_;
   public String postId_ = "";
   public String url_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(DotsShared$PostReadState.class, DEFAULT_INSTANCE);
   }

   public static void _$$Nest$msetIsPostInMeteredSection$ar$ds(DotsShared$PostReadState state) {
      state.bitField0_ |= 0x40;
      state.isPostInMeteredSection_ = false;
   }

   public static void _$$Nest$msetWasEditionOwnedWhenRead$ar$ds(DotsShared$PostReadState state) {
      state.bitField0_ |= 0x80;
      state.wasEditionOwnedWhenRead_ = true;
   }

   private DotsShared$PostReadState() {}

   // Dispatches on the ordinal of the requested MethodToInvoke operation.
   @Override
   protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke invoke, Object argument, Object unusedArgument) {
      int ordinal = invoke.ordinal();
      switch(ordinal) {
      case 0: // GET_MEMOIZED_IS_INITIALIZED
         return (byte) 1;
      case 2: { // BUILD_MESSAGE_INFO
         Object[] objects = new Object[]{"bitField0_", "postId_", "state_", DotsShared$PostReadState$State$StateVerifier.INSTANCE, "updateTimestamp_", "pageFraction_", "isPostInMeteredSection_", "wasEditionOwnedWhenRead_", "url_"};
         return newMessageInfo(DEFAULT_INSTANCE,
               "\004\007\000\001\001\011\007\000\000\000\001\u1008\000\002\u180c\002\004\u1003\004\005\u1001\010\006\u1007\006\007\u1007\007\011\u1008\001",
               objects);
      }
      case 3: // NEW_MUTABLE_INSTANCE
         return new DotsShared$PostReadState();
      case 4: // NEW_BUILDER
         return new DotsShared$PostReadState$Builder();
      case 5: // GET_DEFAULT_INSTANCE
         return DEFAULT_INSTANCE;
      case 6: { // GET_PARSER
         Parser parser = PARSER;
         if(parser == null) {
            synchronized(DotsShared$PostReadState.class) {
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
