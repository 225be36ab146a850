/*
 * Protobuf lite message holding a map from account id strings to AccountMessages. dynamicMethod
 * answers the runtime by MethodToInvoke ordinal, and its layout passes the holder's entry
 * template, which fixes the string key and message value types. The static block registers the
 * default instance.
 */
package com.google.android.gms.inappreach;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.MapFieldLite;

/** The account messages the service hands over, by account id. */
public final class AccountMessagesStore extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final AccountMessagesStore DEFAULT_INSTANCE = new AccountMessagesStore();
  private static volatile Parser PARSER;
  /**
   * Begins as the shared empty map field; the message keeps no presence bits for it.
   */
  public MapFieldLite accountsMessages_ = MapFieldLite.EMPTY_MAP_FIELD;

  static {
    GeneratedMessageLite.registerDefaultInstance(AccountMessagesStore.class, DEFAULT_INSTANCE);
  }

  private AccountMessagesStore() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // The map field's name is followed by its entry template, both consumed with the encoded
        // string.
        return newMessageInfo(DEFAULT_INSTANCE, "\000\001\000\000\001\001\001\001\000\000\001\062", new Object[] {"accountsMessages_", AccountMessagesStore$AccountsMessagesDefaultEntryHolder.defaultEntry});
      case 3:
        return new AccountMessagesStore();
      case 4:
        return new AccountMessagesStore$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // Lazy parser creation, double-checked under the class lock so that only one parser is
          // kept.
          Parser localPARSER = PARSER;
          if (localPARSER == null) {
            synchronized (AccountMessagesStore.class) {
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
    throw new UnsupportedOperationException();
  }
}
