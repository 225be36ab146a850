package com.google.android.libraries.notifications.platform.internal.experiments.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DisabledRegistrationReasons extends GeneratedMessageLite<DisabledRegistrationReasons, DisabledRegistrationReasons$Builder> implements MessageLiteOrBuilder {
  private static volatile Parser<DisabledRegistrationReasons> PARSER;

  private DisabledRegistrationReasons() {
    emptyIntList();
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      GeneratedMessageLite$MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DisabledRegistrationReasons();
      }
      case NEW_BUILDER: {
        return new DisabledRegistrationReasons$Builder();
      }
      case BUILD_MESSAGE_INFO: {
          String info =
              "\u0001\0";
          return newMessageInfo(DEFAULT_INSTANCE, info, null);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<DisabledRegistrationReasons> parser = PARSER;
        if (parser == null) {
          synchronized (DisabledRegistrationReasons.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite$DefaultInstanceBasedParser<DisabledRegistrationReasons>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }

  public static final DisabledRegistrationReasons DEFAULT_INSTANCE;
  static {
    DisabledRegistrationReasons defaultInstance = new DisabledRegistrationReasons();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(DisabledRegistrationReasons.class, defaultInstance);
  }
}
