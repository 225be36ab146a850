package com.google.identity.boq.growth.common.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RequestHeader$GrowthRequestHeader extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public int bitField0_;
   public String pseudonymousId_ = "";
   public ClientProto$Client queryingApplication_;
   public DeviceInfoProto$DeviceInfo deviceDescription_;
   public static final RequestHeader$GrowthRequestHeader DEFAULT_INSTANCE;
   private static volatile Parser PARSER;

   private RequestHeader$GrowthRequestHeader() {
      GeneratedMessageLite.emptyProtobufList();
   }

   protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"bitField0_", "pseudonymousId_", "queryingApplication_", "deviceDescription_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u1009\u0000\u0003\u1009\u0001", objects);
         case 3:
            return new RequestHeader$GrowthRequestHeader();
         case 4:
            return new RequestHeader$GrowthRequestHeader$Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(RequestHeader$GrowthRequestHeader.class) {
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

   static {
      RequestHeader$GrowthRequestHeader defaultInstance = new RequestHeader$GrowthRequestHeader();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(RequestHeader$GrowthRequestHeader.class, defaultInstance);
   }
}
