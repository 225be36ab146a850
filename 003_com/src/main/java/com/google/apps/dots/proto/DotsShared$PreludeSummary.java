package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Wraps the values for a Prelude summary.
 */
public final class DotsShared$PreludeSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private DotsShared$PreludeSummary() {
    emptyProtobufList();
    emptyProtobufList();
  }
  public int bitField0_;
  public long generationTimestampMillis_;
  public DotsShared$ClientLink genAiDisclaimerLink_;

  public static final DotsShared$PreludeSummary DEFAULT_INSTANCE;
  static {
    DotsShared$PreludeSummary defaultInstance = new DotsShared$PreludeSummary();
    GeneratedMessageLite.registerDefaultInstance(DotsShared$PreludeSummary.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  @Override
  protected final Object dynamicMethod(final GeneratedMessageLite$MethodToInvoke method, final Object arg0, final Object arg1) {
    // Dispatches on the ordinal of the requested operation.
    switch (method.ordinal()) {
      case 0: {
        // Always initialized.
        return (byte) 1;
      }
      case 2: {
          Object[] objects = new Object[] {
            "bitField0_",
            "generationTimestampMillis_",
            "genAiDisclaimerLink_",
          };
          String info =
              "\u0004\u0002\u0000\u0001\u0004\u0007\u0002\u0000\u0000\u0000\u0004\u1002\u0001\u0007\u1009\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new DotsShared$PreludeSummary();
      }
      case 4: {
        return new DotsShared$PreludeSummary$Builder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (DotsShared$PreludeSummary.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw null;
  }

  private static volatile Parser PARSER;
}
