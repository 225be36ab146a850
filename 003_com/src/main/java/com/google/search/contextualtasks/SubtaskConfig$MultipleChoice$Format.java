package com.google.search.contextualtasks;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Answer format of a multiple choice subtask (one option or several). No file gives the numbers;
 * they follow the order ContextualTaskHelper's switch reads the constants.
 */
public enum SubtaskConfig$MultipleChoice$Format implements Internal$EnumLite {
  SINGLE(0),
  MULTI(1);

  public final int value;

  SubtaskConfig$MultipleChoice$Format(int value) {
    this.value = value;
  }

  public static SubtaskConfig$MultipleChoice$Format forNumber(int value) {
    switch (value) {
      case 0: return SINGLE;
      case 1: return MULTI;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return SubtaskConfig$MultipleChoice$Format$FormatVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
