package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$Graph$Series extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final DotsShared$Graph$Series DEFAULT_INSTANCE = new DotsShared$Graph$Series();
   public int bitField0_;
   public DotsShared$ClientLink clientLink_;
   public DotsClientColor$ClientColor color_;
   public String labelText_;
   public DotsShared$ClientIcon labelIcon_;
   private static volatile Parser PARSER;
   public Internal$ProtobufList value_;

   static {
      GeneratedMessageLite.registerDefaultInstance(DotsShared$Graph$Series.class, DEFAULT_INSTANCE);
   }

   private DotsShared$Graph$Series() {
      this.labelText_ = "";
      this.value_ = emptyProtobufList();
   }

   protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 2:
         Class valueClass = DotsShared$Graph$Value.class;
         Object[] objects = new Object[]{"bitField0_", "labelText_", "labelIcon_", "color_", "value_", valueClass, "clientLink_"};
         String info = "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u001b\u0005\u1009\u0003";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
         return new DotsShared$Graph$Series();
      case 4:
         return new DotsShared$Graph$Series$Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            Class lockClass = DotsShared$Graph$Series.class;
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
