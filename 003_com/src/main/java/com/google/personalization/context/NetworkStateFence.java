package com.google.personalization.context;

import com.google.personalization.context.networkstate.NetworkState$ConnectionState$ConnectionStateVerifier;
import com.google.personalization.context.networkstate.NetworkState$MeterState$MeterStateVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NetworkStateFence extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final NetworkStateFence DEFAULT_INSTANCE = new NetworkStateFence();
  private static volatile Parser PARSER;
  public int bitField0_;
  public long deltaTimeMillis_;
  public int triggerType_;
  public Internal$IntList connectionState_ = emptyIntList();
  public Internal$IntList meterState_ = emptyIntList();

  static {
    GeneratedMessageLite.registerDefaultInstance(NetworkStateFence.class, DEFAULT_INSTANCE);
  }

  private NetworkStateFence() {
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
          Object[] objects = new Object[8];
          objects[0] = "bitField0_";
          objects[1] = "triggerType_";
          objects[2] = NetworkStateFence$TriggerType$TriggerTypeVerifier.INSTANCE;
          objects[3] = "deltaTimeMillis_";
          objects[4] = "connectionState_";
          objects[5] = NetworkState$ConnectionState$ConnectionStateVerifier.INSTANCE;
          objects[6] = "meterState_";
          objects[7] = NetworkState$MeterState$MeterStateVerifier.INSTANCE;
          String[] raw = new String[2];
          raw[0] = "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\u0002\0";
          raw[1] = "\u0001\u180c\0\u0002\u1002\u0001\u0003\u081e\u0004\u081e";
          return newMessageInfo(DEFAULT_INSTANCE, raw[0] + raw[1], objects);
        }
      case 3:
        return new NetworkStateFence();
      case 4:
        return new NetworkStateFence$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          var localPARSER = PARSER;
          if (localPARSER == null) {
            synchronized (NetworkStateFence.class) {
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
