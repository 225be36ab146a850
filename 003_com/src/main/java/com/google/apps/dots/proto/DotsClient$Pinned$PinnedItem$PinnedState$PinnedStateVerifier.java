/*
 * Lets the lite runtime check whether a wire number is a known PinnedState.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsClient$Pinned$PinnedItem$PinnedState$PinnedStateVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsClient$Pinned$PinnedItem$PinnedState$PinnedStateVerifier();

  private DotsClient$Pinned$PinnedItem$PinnedState$PinnedStateVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // Delegates to forNumber, so 0 through 6 pass and 7 or -1 fail.
    return DotsClient$Pinned$PinnedItem$PinnedState.forNumber(number) != null;
  }
}
