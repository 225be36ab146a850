package com.google.apps.dots.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsObjectId$ObjectIdProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private byte memoizedIsInitialized;
   private static volatile Parser PARSER;
   public static final DotsObjectId$ObjectIdProto DEFAULT_INSTANCE;
   public int bitField0_;
   public int type_;
   public ByteString externalId_;
   public DotsObjectId$ObjectIdProto parentId_;
   public String targetTranslationLanguage_;
   public int videoType_;
   public ByteString secondaryExternalId_;

   static {
      DotsObjectId$ObjectIdProto defaultInstance = new DotsObjectId$ObjectIdProto();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DotsObjectId$ObjectIdProto.class, defaultInstance);
   }

   private DotsObjectId$ObjectIdProto() {
      this.memoizedIsInitialized = (byte)2;
      this.type_ = 10;
      ByteString empty = ByteString.EMPTY;
      this.externalId_ = empty;
      this.secondaryExternalId_ = empty;
      this.targetTranslationLanguage_ = "";
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
      Parser parser;
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         if (arg0 == null) {
            this.memoizedIsInitialized = (byte)0;
         } else {
            this.memoizedIsInitialized = (byte)1;
         }

         return null;
      case 2:
         Object[] objects = new Object[]{"bitField0_", "type_", DotsObjectId$ObjectIdProto$Type$TypeVerifier.INSTANCE, "externalId_", "parentId_", "targetTranslationLanguage_", "videoType_", DotsObjectId$ObjectIdProto$VideoType$VideoTypeVerifier.INSTANCE, "secondaryExternalId_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\0\u0001\u0001\u001a\u0006\0\0\u0002\u0001\u1d0c\0\u0004\u100a\u0003\u0005\u1409\u0006\u000b\u1008\t\u0013\u180c\n\u001a\u100a\u0004", objects);
      case 3:
         return new DotsObjectId$ObjectIdProto();
      case 4:
         return new DotsObjectId$ObjectIdProto$Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         parser = PARSER;
         if (parser == null) {
            synchronized(DotsObjectId$ObjectIdProto.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         throw null;
      }
   }
}
