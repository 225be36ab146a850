package com.google.onegoogle.mobile.multiplatform.protos;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AccountCapabilities extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final AccountCapabilities DEFAULT_INSTANCE;
  public int bitField0_;
  public boolean canDisplayEmailAddress_;
  public boolean canUseIncognitoMode_;
  public boolean canUseWithoutAnAccount_;
  private static volatile Parser PARSER;

  static {
    AccountCapabilities accountCapabilities = new AccountCapabilities();
    DEFAULT_INSTANCE = accountCapabilities;
    GeneratedMessageLite.registerDefaultInstance(AccountCapabilities.class, accountCapabilities);
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE,
            "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1007\0\u0002\u1007\u0001\u0003\u1007\u0002",
            new Object[] {"bitField0_",
                "canDisplayEmailAddress_",
                "canUseIncognitoMode_",
                "canUseWithoutAnAccount_"});
      case 3:
        return new AccountCapabilities();
      case 4:
        return new AccountCapabilities$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser localParser = PARSER;
        if (localParser == null) synchronized (AccountCapabilities.class) {
            localParser = PARSER;
            if (localParser == null) {
              localParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = localParser;
            }
          }
        return localParser;
    }
    throw null;
  }

  private AccountCapabilities()
  {
  }

  public final boolean getCanDisplayEmailAddress() {
    return canDisplayEmailAddress_;
  }

  public final boolean getCanUseIncognitoMode() {
    return canUseIncognitoMode_;
  }

  public final boolean getCanUseWithoutAnAccount() {
    return canUseWithoutAnAccount_;
  }
}
