package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Switch Details
 */
public final class DotsNativeBody$SwitchDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final DotsNativeBody$SwitchDetails DEFAULT_INSTANCE = new DotsNativeBody$SwitchDetails();
  private int bitField0_;
  // The count of possible states.
  public int stateCount_;
  // The index of the first state to show.
  public int initialState_;
  public boolean loopAround_ = true;
  static {
    GeneratedMessageLite.registerDefaultInstance(DotsNativeBody$SwitchDetails.class, DEFAULT_INSTANCE);
  }
  private DotsNativeBody$SwitchDetails() {
  }

  // Generated-code operations, selected by index.
  @Override
  protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg0) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {"bitField0_", "stateCount_", "initialState_", "loopAround_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1007\u0002", objects);
      case 3:
        return new DotsNativeBody$SwitchDetails();
      case 4:
        return new DotsNativeBody$SwitchDetails$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (DotsNativeBody$SwitchDetails.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }

  private static volatile Parser PARSER;

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public boolean getLoopAround() {
    return loopAround_;
  }
}
