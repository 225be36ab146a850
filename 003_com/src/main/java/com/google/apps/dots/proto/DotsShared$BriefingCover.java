/*
 * Defines a protobuf-lite message with no fields. A single dispatch method answers the runtime's
 * requests by MethodToInvoke ordinal, and one shared default instance, registered when the class
 * loads, backs the default-instance, message-info and parser answers.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$BriefingCover extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final DotsShared$BriefingCover DEFAULT_INSTANCE = new DotsShared$BriefingCover();

  private DotsShared$BriefingCover() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0:
        return (byte)1;

      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\004\000", null);

      case 3:
        return new DotsShared$BriefingCover();

      case 4:
        return new DotsShared$BriefingCover$Builder();

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        Parser parser = PARSER;
        if (parser == null)
          synchronized (DotsShared$BriefingCover.class) {
            // PARSER is read again under the class lock, so a thread that lost the race reuses the
            // parser already stored rather than building a second one.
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
    // Runs after the field initializer above, so DEFAULT_INSTANCE is already set when it is
    // registered.
    GeneratedMessageLite.registerDefaultInstance(DotsShared$BriefingCover.class, DEFAULT_INSTANCE);
  }
}
