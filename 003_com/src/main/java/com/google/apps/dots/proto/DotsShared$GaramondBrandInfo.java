package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$GaramondBrandInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final DotsShared$GaramondBrandInfo DEFAULT_INSTANCE = new DotsShared$GaramondBrandInfo();
   public String accentFontColor_ = "";
   public int bitField0_;
   public DotsShared$GaramondBrandInfo$Font bodyGaramondFont_;
   public DotsShared$GaramondBrandInfo$Font headlineGaramondFont_;
   public int panelTitleColorMode_;
   public DotsShared$GaramondBrandInfo$Font panelTitleGaramondFont_;
   private static volatile Parser PARSER;
   public boolean useAccentColorAsForegroundDarkMode_;
   public boolean useAccentColorAsForegroundLightMode_;
   public boolean useAccentColorAsPanelTitleBackground_;

   static {
      GeneratedMessageLite.registerDefaultInstance(DotsShared$GaramondBrandInfo.class, DEFAULT_INSTANCE);
   }

   private DotsShared$GaramondBrandInfo() {
   }

   protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 2:
         Object[] objects = new Object[]{"bitField0_", "accentFontColor_", "headlineGaramondFont_", "bodyGaramondFont_", "panelTitleGaramondFont_", "panelTitleColorMode_", DotsShared$GaramondBrandInfo$ColorMode$ColorModeVerifier.INSTANCE, "useAccentColorAsForegroundLightMode_", "useAccentColorAsForegroundDarkMode_", "useAccentColorAsPanelTitleBackground_"};
         String info = "\u0004\b\u0000\u0001\u0004\u0014\b\u0000\u0000\u0000\u0004\u1008\u0003\n\u1009\u0000\u000b\u1009\u0001\f\u1009\u0002\u000f\u180c\f\u0012\u1007\u0004\u0013\u1007\u0005\u0014\u1007\u0006";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
         return new DotsShared$GaramondBrandInfo();
      case 4:
         return new DotsShared$GaramondBrandInfo$Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            Class lockClass = DotsShared$GaramondBrandInfo.class;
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
