package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the ConversationalHeaderType enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsConversationalHeaders$ConversationalHeader$ConversationalHeaderType$ConversationalHeaderTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsConversationalHeaders$ConversationalHeader$ConversationalHeaderType$ConversationalHeaderTypeVerifier();

  private DotsConversationalHeaders$ConversationalHeader$ConversationalHeaderType$ConversationalHeaderTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
