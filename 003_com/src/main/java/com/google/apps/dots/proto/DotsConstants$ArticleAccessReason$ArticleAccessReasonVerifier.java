/*
 * Tells whether a number names an ArticleAccessReason constant: forNumber is asked and a null
 * answer means out of range, so only 0 through 8 pass.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsConstants$ArticleAccessReason$ArticleAccessReasonVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsConstants$ArticleAccessReason$ArticleAccessReasonVerifier();

  private DotsConstants$ArticleAccessReason$ArticleAccessReasonVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsConstants$ArticleAccessReason.forNumber(number) != null;
  }
}
