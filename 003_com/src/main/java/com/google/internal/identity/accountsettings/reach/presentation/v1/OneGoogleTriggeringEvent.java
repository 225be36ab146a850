/*
 * Defines a protobuf-lite message with one enum-number field, reason_, whose presence is tracked
 * in bit 0x1 of bitField0_. Callers build it through newBuilder and
 * OneGoogleTriggeringEvent$Builder.setReason, and the protobuf runtime reaches everything else
 * through dynamicMethod.
 */
package com.google.internal.identity.accountsettings.reach.presentation.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
/** What made the account menu ask for account messages (its reason number). */
public final class OneGoogleTriggeringEvent extends GeneratedMessageLite<OneGoogleTriggeringEvent, OneGoogleTriggeringEvent$Builder> implements MessageLiteOrBuilder {
  public static final OneGoogleTriggeringEvent DEFAULT_INSTANCE = new OneGoogleTriggeringEvent();
  private static volatile Parser PARSER;
  public int bitField0_;
  /**
   * Stored as a plain number; OneGoogleTriggeringReason.forNumber maps it back and gives null for
   * any number but 1.
   */
  public int reason_;

  static {
    GeneratedMessageLite.registerDefaultInstance(OneGoogleTriggeringEvent.class, DEFAULT_INSTANCE);
  }

  private OneGoogleTriggeringEvent() {
  }

  public static OneGoogleTriggeringEvent$Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      // Case 0 always reports initialized, so there is nothing to memoize and this call just
      // returns null.
      case 1:
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\001\001\000\001\001\001\001\000\000\000\001\u1004\000", new Object[] {"bitField0_", "reason_"});
      case 3:
        return new OneGoogleTriggeringEvent();
      case 4:
        return new OneGoogleTriggeringEvent$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // Reads the volatile field once; the second check under the class lock stops two threads
          // from each making a parser.
          Parser localPARSER = PARSER;
          if (localPARSER == null) {
            synchronized (OneGoogleTriggeringEvent.class) {
              localPARSER = PARSER;
              if (localPARSER == null) {
                localPARSER = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = localPARSER;
              }
            }
          }
          return localPARSER;
        }
    }
    // Ordinals outside 0 to 6 end here with an UnsupportedOperationException.
    throw new UnsupportedOperationException();
  }
}
