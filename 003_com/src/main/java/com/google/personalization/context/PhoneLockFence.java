package com.google.personalization.context;

import com.google.personalization.context.phonelock.PhoneLock$State$StateVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PhoneLockFence extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final PhoneLockFence DEFAULT_INSTANCE = new PhoneLockFence();
  private static volatile Parser PARSER;
  public int bitField0_;
  public int triggerType_;
  public long deltaTimeMillis_;
  public int phoneLockState_;

  static {
    GeneratedMessageLite.registerDefaultInstance(PhoneLockFence.class, DEFAULT_INSTANCE);
  }

  /** The trigger kinds (numbers 0 to 3, nano PhoneLockFence); the program names only the unknown one. */
  public enum TriggerType implements Internal$EnumLite {
    UNKNOWN_PHONE_LOCK_FENCE_TRIGGER_TYPE(0);

    public final int value;

    @Override
    public final int getNumber() {
      return value;
    }

    private TriggerType(int value) {
      this.value = value;
    }
  }

  private PhoneLockFence() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
    GeneratedMessageLite$MethodToInvoke memoizedIsInitializedMethod = GeneratedMessageLite$MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        {
          Object[] objects = new Object[6];
          objects[0] = "bitField0_";
          objects[1] = "triggerType_";
          objects[2] = PhoneLockFence$TriggerType$TriggerTypeVerifier.INSTANCE;
          objects[3] = "deltaTimeMillis_";
          objects[4] = "phoneLockState_";
          objects[5] = PhoneLock$State$StateVerifier.INSTANCE;
          String[] raw = new String[2];
          raw[0] = "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0";
          raw[1] = "\u0001\u180c\0\u0002\u1002\u0001\u0003\u180c\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, raw[0] + raw[1], objects);
        }
      case 3:
        return new PhoneLockFence();
      case 4:
        return new PhoneLockFence$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          var localPARSER = PARSER;
          if (localPARSER == null) {
            synchronized (PhoneLockFence.class) {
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
