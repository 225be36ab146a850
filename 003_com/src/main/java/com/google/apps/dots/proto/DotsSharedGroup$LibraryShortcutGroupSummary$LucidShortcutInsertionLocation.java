package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the LucidShortcutInsertionLocation field. The program names one value,
 * INSERTION_LOCATION_UNDEFINED, which its reader stores in place of a number forNumber does not
 * know; no file gives its number, so it is numbered 0 here, the field's unset value. The other
 * values are named nowhere, so forNumber knows only this one.
 */
public enum DotsSharedGroup$LibraryShortcutGroupSummary$LucidShortcutInsertionLocation implements Internal$EnumLite {
  INSERTION_LOCATION_UNDEFINED(0);

  public final int value;

  DotsSharedGroup$LibraryShortcutGroupSummary$LucidShortcutInsertionLocation(int value) {
    this.value = value;
  }

  public static DotsSharedGroup$LibraryShortcutGroupSummary$LucidShortcutInsertionLocation forNumber(int value) {
    switch (value) {
      case 0: return INSERTION_LOCATION_UNDEFINED;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsSharedGroup$LibraryShortcutGroupSummary$LucidShortcutInsertionLocation$LucidShortcutInsertionLocationVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
