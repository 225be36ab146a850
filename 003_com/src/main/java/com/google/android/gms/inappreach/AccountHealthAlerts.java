/*
 * Protobuf lite message holding one account's id and a list of CriticalAlertData. The runtime
 * reaches it through dynamicMethod, which answers each MethodToInvoke ordinal with the field
 * layout, a new instance, a builder, the default instance or the shared parser. The static block
 * registers the default instance so that the runtime can find it by class.
 */
package com.google.android.gms.inappreach;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal$ProtobufList;

/** The critical alerts of one account. */
public final class AccountHealthAlerts extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final AccountHealthAlerts DEFAULT_INSTANCE = new AccountHealthAlerts();
  private static volatile Parser PARSER;
  /**
   * Presence bits used by the field layout; named first in the layout's object array.
   */
  public int bitField0_;
  public String accountId_ = "";
  public Internal$ProtobufList criticalAlerts_ = emptyProtobufList();

  static {
    GeneratedMessageLite.registerDefaultInstance(AccountHealthAlerts.class, DEFAULT_INSTANCE);
  }

  private AccountHealthAlerts() {
  }

  public String getAccountId() {
    return accountId_;
  }

  public java.util.List<CriticalAlertData> getCriticalAlertsList() {
    return criticalAlerts_;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0:
        // Ordinal 0 asks for the memoized initialized state, and 1 means always initialized.
        // Ordinal 1, which would store that state, is ignored.
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\001\002\000\001\001\002\002\000\001\000\001\u1208\000\002\033", new Object[] {"bitField0_", "accountId_", "criticalAlerts_", CriticalAlertData.class});
      case 3:
        return new AccountHealthAlerts();
      case 4:
        return new AccountHealthAlerts$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // Double-checked creation on the volatile PARSER: a racing thread re-reads it inside the
          // class lock, so only one parser is ever stored.
          Parser localPARSER = PARSER;
          if (localPARSER == null) {
            synchronized (AccountHealthAlerts.class) {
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
