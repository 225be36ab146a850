/*
 * Declares a protobuf-lite message with an int type, a repeated list of nested ContextFence
 * messages, and four sub-message fields for time, screen, phone-lock and network-state fences. The
 * default instance is created in its field initializer and registered in the static block that
 * follows. dynamicMethod serves the runtime: schema, fresh instances, builders, the default, and a
 * parser built once under a lock.
 */
package com.google.personalization.context;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A context fence as the awareness client sends it: its type, the sub-fences of an AND, and the
 * time, screen, phone lock and network-state fences it holds (field numbers as in the nano form).
 */
public final class ContextFence extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ContextFence DEFAULT_INSTANCE = new ContextFence();
  private static volatile Parser PARSER;
  public int bitField0_;
  public int type_;
  /**
   * Starts as the shared immutable empty list; ContextFence$Builder swaps in a mutable copy before
   * appending.
   */
  public Internal$ProtobufList fenceList_ = emptyProtobufList();
  public TimeFence timeFence_;
  public ScreenFence screenFence_;
  public PhoneLockFence phoneLockFence_;
  public NetworkStateFence networkStateFence_;

  static {
    GeneratedMessageLite.registerDefaultInstance(ContextFence.class, DEFAULT_INSTANCE);
  }

  private ContextFence() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      // Ordinal 1 asks to store a memoized initialization result; since ordinal 0 always reports
      // 1, there is nothing to keep and null is returned.
      case 1:
        return null;
      case 2:
        {
          // ContextFence.class follows fenceList_ to name the element type of that repeated field.
          Object[] objects = new Object[] {
              "bitField0_", "type_", "fenceList_", ContextFence.class, "timeFence_",
              "screenFence_", "phoneLockFence_", "networkStateFence_"};
          return newMessageInfo(DEFAULT_INSTANCE,
              "\001\006\000\001\001\014\006\000\001\000"
                  + "\001\u1004\000\002\033\003\u1009\002\007\u1009\005\011\u1009\007\014\u1009\012",
              objects);
        }
      case 3:
        return new ContextFence();
      case 4:
        return new ContextFence$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          Parser localPARSER = PARSER;
          if (localPARSER == null) {
            synchronized (ContextFence.class) {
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
