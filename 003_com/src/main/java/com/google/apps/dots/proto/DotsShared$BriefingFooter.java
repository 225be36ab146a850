/*
 * Declares a fieldless protobuf-lite message. One method answers the runtime's requests by
 * MethodToInvoke ordinal, and one default instance, created at class load and then registered,
 * serves the default, message-info and parser requests.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$BriefingFooter extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final DotsShared$BriefingFooter DEFAULT_INSTANCE = new DotsShared$BriefingFooter();

  private DotsShared$BriefingFooter() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0:
        return (byte)1;

      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\004\000", null);

      case 3:
        return new DotsShared$BriefingFooter();

      case 4:
        return new DotsShared$BriefingFooter$Builder();

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        Parser parser = PARSER;
        // PARSER is volatile, so the unlocked first read sees a fully built parser; a thread takes
        // the class lock only while it still reads null.
        if (parser == null)
          synchronized (DotsShared$BriefingFooter.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        return parser;
    }
    throw null;
  }

  static {
    // The DEFAULT_INSTANCE initializer comes earlier in the file, so it has already run and a
    // non-null instance is registered here.
    GeneratedMessageLite.registerDefaultInstance(DotsShared$BriefingFooter.class, DEFAULT_INSTANCE);
  }
}
