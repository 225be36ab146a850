package com.google.android.libraries.social.sendkit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/* Internal state that sendkit holds. */
public final class InternalMetadata extends GeneratedMessageLite<InternalMetadata, InternalMetadata$Builder>
    implements MessageLiteOrBuilder {
  public static final InternalMetadata DEFAULT_INSTANCE;
  private static volatile Parser<InternalMetadata> PARSER;

  private int bitField0_;
  public String monogram_ = "";

  private InternalMetadata() {

  }

  @Override
  protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(
      int method, Object arg0) {
    // The method index is one-based.
    switch (method - 1) {
      case 3: {
        return new InternalMetadata();
      }
      case 4: {
        return new InternalMetadata$Builder();
      }
      case 2: {
          Object[] objects = new Object[] {
            "bitField0_",
            "monogram_",
          };
          String info =
              "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\b\0";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        Parser<InternalMetadata> parser = PARSER;
        if (parser == null) {
          synchronized (InternalMetadata.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite$DefaultInstanceBasedParser<InternalMetadata>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
    }
  }

  static {
    DEFAULT_INSTANCE = new InternalMetadata();
    GeneratedMessageLite.registerDefaultInstance(
        InternalMetadata.class, DEFAULT_INSTANCE);
  }
}
