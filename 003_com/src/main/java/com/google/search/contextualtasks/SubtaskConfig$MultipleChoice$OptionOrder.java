package com.google.search.contextualtasks;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Order in which a multiple choice subtask shows its options. No file gives the numbers; ORIGINAL
 * (the order an unset field keeps) is 0, the others follow in the order ContextualTaskHelper's
 * switch reads them.
 */
public enum SubtaskConfig$MultipleChoice$OptionOrder implements Internal$EnumLite {
  ORIGINAL(0),
  RANDOM(1),
  REVERSED(2),
  RANDOM_OR_REVERSED(3);

  public final int value;

  SubtaskConfig$MultipleChoice$OptionOrder(int value) {
    this.value = value;
  }

  public static SubtaskConfig$MultipleChoice$OptionOrder forNumber(int value) {
    switch (value) {
      case 0: return ORIGINAL;
      case 1: return RANDOM;
      case 2: return REVERSED;
      case 3: return RANDOM_OR_REVERSED;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return SubtaskConfig$MultipleChoice$OptionOrder$OptionOrderVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
