/*
 * Protobuf lite message for one account's messages, with a single AccountMessagesResponse field
 * whose presence is tracked in bitField0_. getAccountMessagesResponse never returns null: when the
 * field is unset, it falls back to the response type's default instance. dynamicMethod serves the
 * runtime's requests by MethodToInvoke ordinal, and the static block registers the default
 * instance.
 */
package com.google.android.gms.inappreach;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.internal.identity.accountsettings.reach.presentation.v1.AccountMessagesResponse;

/** The account messages of one account: the response the account menu shows. */
public final class AccountMessages extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final AccountMessages DEFAULT_INSTANCE = new AccountMessages();
  private static volatile Parser PARSER;
  public int bitField0_;
  /**
   * Null until it is set or parsed; read it through the getter, which substitutes the default
   * instance.
   */
  public AccountMessagesResponse accountMessagesResponse_;

  static {
    GeneratedMessageLite.registerDefaultInstance(AccountMessages.class, DEFAULT_INSTANCE);
  }

  private AccountMessages() {
  }

  public AccountMessagesResponse getAccountMessagesResponse() {
    return accountMessagesResponse_ == null
        ? AccountMessagesResponse.DEFAULT_INSTANCE
        : accountMessagesResponse_;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // The two names listed give the runtime the presence bits and the message field, in the
        // order the layout uses them.
        return newMessageInfo(DEFAULT_INSTANCE, "\001\001\000\001\001\001\001\000\000\000\001\u1009\000", new Object[] {"bitField0_", "accountMessagesResponse_"});
      case 3:
        return new AccountMessages();
      case 4:
        return new AccountMessages$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // The parser is made lazily, once, and double-checked on the volatile field under the
          // class lock.
          Parser localPARSER = PARSER;
          if (localPARSER == null) {
            synchronized (AccountMessages.class) {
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
    // Only ordinals 0 to 6 are handled; any other throws.
    throw new UnsupportedOperationException();
  }
}
