package com.google.onegoogle.mobile.multiplatform.protos;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.Collections;
import java.util.Map;

public final class AccountCapabilitiesMap extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final AccountCapabilitiesMap DEFAULT_INSTANCE;
  static {
    final AccountCapabilitiesMap accountCapabilitiesMap = new AccountCapabilitiesMap();
    DEFAULT_INSTANCE = accountCapabilitiesMap;
    GeneratedMessageLite.registerDefaultInstance(AccountCapabilitiesMap.class, accountCapabilitiesMap);

  }

  @Override
  protected final Object dynamicMethod(final GeneratedMessageLite$MethodToInvoke method, final Object arg1, final Object arg2) {
    Parser localParser;
    switch (method.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        return GeneratedMessageLite.newMessageInfo(AccountCapabilitiesMap.DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\u0001\0\0\u00012", new Object[] { "capabilities_", AccountCapabilitiesMap$CapabilitiesDefaultEntryHolder.defaultEntry });
      }
      case 3: {
        return new AccountCapabilitiesMap();
      }
      case 4: {
        return new AccountCapabilitiesMap$Builder();
      }
      case 5: {
        return AccountCapabilitiesMap.DEFAULT_INSTANCE;
      }
      case 6: {
        localParser = AccountCapabilitiesMap.PARSER;
        if (localParser == null) {
          synchronized (AccountCapabilitiesMap.class) {
            localParser = AccountCapabilitiesMap.PARSER;
            if (localParser == null) {
              localParser = new GeneratedMessageLite$DefaultInstanceBasedParser(AccountCapabilitiesMap.DEFAULT_INSTANCE);
              AccountCapabilitiesMap.PARSER = localParser;
            }
          }
        }
        return localParser;
      }
    }
    throw null;
  }

  public MapFieldLite capabilities_;

  private static volatile Parser PARSER;

  private AccountCapabilitiesMap() {
    this.capabilities_ = MapFieldLite.EMPTY_MAP_FIELD;
  }

  public final MapFieldLite internalGetMutableCapabilities() {
    final MapFieldLite capabilities_ = this.capabilities_;
    if (!capabilities_.isMutable()) {
      this.capabilities_ = capabilities_.mutableCopy();
    }
    return this.capabilities_;
  }

  /** The capabilities by account identifier value, read-only. */
  public final Map<String, AccountCapabilities> getCapabilitiesMap() {
    return Collections.unmodifiableMap(capabilities_);
  }
}
