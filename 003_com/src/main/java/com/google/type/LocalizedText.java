package com.google.type;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LocalizedText extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final LocalizedText DEFAULT_INSTANCE;
  public String text_ = "";

  static {
    LocalizedText localizedText = new LocalizedText();
    DEFAULT_INSTANCE = localizedText;
    GeneratedMessageLite.registerDefaultInstance(LocalizedText.class, localizedText);
  }

  private LocalizedText() {
  }

  @Override // com.google.protobuf.GeneratedMessageLite
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
    switch (methodToInvoke.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
      default:
        throw null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"text_"});
      case 3:
        return new LocalizedText();
      case 4:
        return new LocalizedText$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        Parser parser2 = parser;
        if (parser == null) {
          Class<LocalizedText> cls = LocalizedText.class;
          synchronized (cls) {
            Parser parser3 = PARSER;
            Parser parser4 = parser3;
            if (parser3 == null) {
              Parser generatedMessageLite$DefaultInstanceBasedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = generatedMessageLite$DefaultInstanceBasedParser;
              parser4 = generatedMessageLite$DefaultInstanceBasedParser;
            }
            parser2 = parser4;
          }
        }
        return parser2;
    }
  }
}
