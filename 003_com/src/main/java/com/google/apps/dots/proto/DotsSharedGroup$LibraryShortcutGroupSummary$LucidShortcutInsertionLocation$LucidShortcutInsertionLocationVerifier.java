package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the LucidShortcutInsertionLocation enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsSharedGroup$LibraryShortcutGroupSummary$LucidShortcutInsertionLocation$LucidShortcutInsertionLocationVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsSharedGroup$LibraryShortcutGroupSummary$LucidShortcutInsertionLocation$LucidShortcutInsertionLocationVerifier();

  private DotsSharedGroup$LibraryShortcutGroupSummary$LucidShortcutInsertionLocation$LucidShortcutInsertionLocationVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
