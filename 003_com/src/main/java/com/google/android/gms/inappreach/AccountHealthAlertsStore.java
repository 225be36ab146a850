/*
 * Protobuf lite message holding one map from account id strings to AccountHealthAlerts.
 * dynamicMethod answers the runtime by MethodToInvoke ordinal. The layout it builds passes the
 * entry template from the holder class, which fixes the key and value types and their defaults.
 * The static block registers the default instance for lookup by class.
 */
package com.google.android.gms.inappreach;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.MapFieldLite;

/** The account health alerts the service hands over, by account id. */
public final class AccountHealthAlertsStore extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final AccountHealthAlertsStore DEFAULT_INSTANCE = new AccountHealthAlertsStore();
  private static volatile Parser PARSER;
  /**
   * Starts as the shared empty map field; no presence bits are kept for it.
   */
  public MapFieldLite accountsHealthAlerts_ = MapFieldLite.EMPTY_MAP_FIELD;

  static {
    GeneratedMessageLite.registerDefaultInstance(AccountHealthAlertsStore.class, DEFAULT_INSTANCE);
  }

  private AccountHealthAlertsStore() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // The object array names the map field and then its entry template, which the runtime
        // reads together with the encoded string.
        return newMessageInfo(DEFAULT_INSTANCE, "\000\001\000\000\001\001\001\001\000\000\001\062", new Object[] {"accountsHealthAlerts_", AccountHealthAlertsStore$AccountsHealthAlertsDefaultEntryHolder.defaultEntry});
      case 3:
        return new AccountHealthAlertsStore();
      case 4:
        return new AccountHealthAlertsStore$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          Parser localPARSER = PARSER;
          if (localPARSER == null) {
            synchronized (AccountHealthAlertsStore.class) {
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
    // Any ordinal outside the handled cases, 0 to 6, reaches here and throws.
    throw new UnsupportedOperationException();
  }
}
