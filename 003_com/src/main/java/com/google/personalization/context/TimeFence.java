package com.google.personalization.context;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TimeFence extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final TimeFence DEFAULT_INSTANCE = new TimeFence();
  private static volatile Parser PARSER;
  public int bitField0_;
  public int triggerType_;
  public boolean useLocalTimeZone_;
  public String timeZone_ = "";
  public long startTimeMillis_;
  public long stopTimeMillis_;

  static {
    GeneratedMessageLite.registerDefaultInstance(TimeFence.class, DEFAULT_INSTANCE);
  }

  private TimeFence() {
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
          Object[] objects = new Object[7];
          objects[0] = "bitField0_";
          objects[1] = "triggerType_";
          objects[2] = TimeFence$TriggerType$TriggerTypeVerifier.INSTANCE;
          objects[3] = "timeZone_";
          objects[4] = "startTimeMillis_";
          objects[5] = "stopTimeMillis_";
          objects[6] = "useLocalTimeZone_";
          String[] raw = new String[2];
          raw[0] = "\u0001\u0005\0\u0001\u0001\u0006\u0005\0\0\0";
          raw[1] = "\u0001\u180c\0\u0002\u1008\u0001\u0003\u1002\u0002\u0004\u1002\u0003\u0006\u1007\u0005";
          return newMessageInfo(DEFAULT_INSTANCE, raw[0] + raw[1], objects);
        }
      case 3:
        return new TimeFence();
      case 4:
        return new TimeFence$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          var localPARSER = PARSER;
          if (localPARSER == null) {
            synchronized (TimeFence.class) {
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
